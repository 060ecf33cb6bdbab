/*
 * Carries one named description entry of a searched product, keeping the plain text and an escaped
 * variant side by side; the fields are only stored and returned, and nothing here converts one
 * into the other.
 */
package valrovik.com.provider.model;

import java.io.Serializable;

public class HuxueSearchProductDesc implements Serializable {
    //	商品描述
    private String desc;
    //	需要URL转码的描述
    private String escapeDesc;
    //	展示字段名称
    private String name;

    public String getDesc() {
        return desc;
    }
    public String getEscapeDesc() {
        return escapeDesc;
    }
    public String getName() {
        return name;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setEscapeDesc(String escapeDesc) {
        this.escapeDesc = escapeDesc;
    }
    public void setName(String name) {
        this.name = name;
    }
}
