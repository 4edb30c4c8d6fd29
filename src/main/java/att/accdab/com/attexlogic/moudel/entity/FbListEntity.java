/*
 * Holds a reply whose data is a plain list of strings, which is empty until a response fills it.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class FbListEntity extends BaseMyServiceEntity {

    public List<String> data = new ArrayList<>();
}
