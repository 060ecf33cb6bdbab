/*
 * Pairs a field id with its value. The constructor stores its value argument in field_value, and
 * each field is otherwise read and written directly by its getter and setter.
 */
package valrovik.com.provider.model;

public class SobotFieldDTO {

    public SobotFieldDTO(String fieldid, String value) {
        this.fieldid = fieldid;
        this.field_value = value;
    }

    /**
     * field_value : xfor，公式錄入xfor/sn
     * fieldid : 600427
     */

    private String field_value;
    private String fieldid;

    public String getField_value() {
        return field_value;
    }

    public void setField_value(String field_value) {
        this.field_value = field_value;
    }

    public String getFieldid() {
        return fieldid;
    }

    public void setFieldid(String fieldid) {
        this.fieldid = fieldid;
    }
}
