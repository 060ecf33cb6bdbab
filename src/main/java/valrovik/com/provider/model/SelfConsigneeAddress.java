/*
 * Extends ConsigneeAddress with a name and its own defaultFlag field. That field hides any
 * superclass field of the same name, so isDefaultFlag and setDefaultFlag act on this class's copy.
 */
package valrovik.com.provider.model;

public class SelfConsigneeAddress extends ConsigneeAddress {



    private String name;
    private boolean defaultFlag;

    /**
     * Passes defaultFlag to the superclass and also sets this class's own defaultFlag, which
     * isDefaultFlag reads; name stays null.
     */
    public SelfConsigneeAddress(Area area, String consignee, boolean defaultFlag, String detailAddress, Long id, String mobilePhone, String phone, String postalCode){
        super(area, consignee, defaultFlag, detailAddress, id, mobilePhone, phone, postalCode);
        this.defaultFlag = defaultFlag;
    }

    public SelfConsigneeAddress(){}

    public String getName() {
        return name;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Runs the superclass's no-argument constructor implicitly and then assigns the inherited
     * fields directly, so it relies on those fields being accessible here. Unlike the
     * eight-argument constructor it also sets name, and it does not pass defaultFlag to the
     * superclass.
     */
    public SelfConsigneeAddress(Area area, String consignee, boolean defaultFlag, String detailAddress, Long id, String mobilePhone, String name, String phone, String postalCode) {
        this.area = area;
        this.consignee = consignee;
        this.defaultFlag = defaultFlag;
        this.detailAddress = detailAddress;
        this.id = id;
        this.mobilePhone = mobilePhone;
        this.name = name;
        this.phone = phone;
        this.postalCode = postalCode;
    }
}
