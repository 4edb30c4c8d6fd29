package att.accdab.com.attexlogic.moudel.entity;

/**
 * 用户认证的实体类
 */
public class UserAuthRealnameEntity {
}
