/*
 * Groups a title with a list of CheckBoxVO entries, and carries a fixed serialVersionUID for Java
 * serialization.
 */
package valrovik.com.provider.model;

import java.io.Serializable;
import java.util.List;

/**
 * 标签集合盒子实体类
 */
public class TagBoxVO implements Serializable{

    /**
     * Changing this constant makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4281938025206271522L;

    /**
     * Stored and returned as the same reference, so changes to the list made elsewhere show
     * through this object.
     */
    private List<CheckBoxVO> checkBoxVOList;
    private String title;

    public List<CheckBoxVO> getCheckBoxVOList() {
        return checkBoxVOList;
    }

    public String getTitle() {
        return title;
    }

    public void setCheckBoxVOList(List<CheckBoxVO> checkBoxVOList) {
        this.checkBoxVOList = checkBoxVOList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
