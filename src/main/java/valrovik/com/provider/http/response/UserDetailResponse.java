/*
 * Base response extended with a user profile: id, name, contact fields, avatar, birth date parts,
 * gender, region and a password flag. Primitive fields read 0 or false when the reply omits them,
 * while boxed fields stay null. Region is a nested serializable type with a read-only id and name.
 */
package valrovik.com.provider.http.response;

import java.io.Serializable;

/**
 * The signed-in user's profile.
 */
public class UserDetailResponse extends HttpBaseResponse {
    /**
     * A primitive long, so a missing id reads as 0, not null.
     */
    private long id;
    private String name;
    private String email;
    /**
     * phone and mobilePhone are separate fields, and nothing here keeps them in step.
     */
    private String phone;
    private String mobilePhone;
    /**
     * countryCode stays text, so its form is kept exactly as sent.
     */
    private String countryCode;
    private String avatarUri;
    /**
     * Year, month and day are three boxed Integers, so each can be null on its own. Building a
     * date needs all three checked; for example, year 1990 with a null month gives no full date.
     */
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthD;
    /**
     * A primitive int, so an absent gender reads as 0; the meaning of each value is not defined
     * here.
     */
    private int gender;
    private Region region;
    /**
     * Has only a getter, isHasPpwd, and reads false when the reply omits it.
     */
    private boolean hasPpwd;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isHasPpwd() {
        return hasPpwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(Integer birthMonth) {
        this.birthMonth = birthMonth;
    }

    public Integer getBirthD() {
        return birthD;
    }

    public void setBirthD(Integer birthD) {
        this.birthD = birthD;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * The user's region (area code and name).
     */
    public static class Region implements java.io.Serializable {
        /**
         * A boxed id, so it stays null when the reply has no region id.
         */
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
