package att.accdab.com.attexlogic.moudel.util;

/**
 * @ClassName: EncryptionModeTool
 * @Description: 加密方式工具类
 */
public class EncryptionModeTool {
}
