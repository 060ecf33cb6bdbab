/*
 * Plain data holder of contact strings, three boolean flags, birth parts as long, a nullable
 * Integer gender and three avatar strings, each reached through an unchecked getter and setter.
 */
package valrovik.com.provider.model;

public class User {

    private String email;
    private boolean emailVerified;
    private String name;
    private String phone;
    private boolean hasPpwd;
    /**
     * Birth parts are primitive long, so an unset one reads 0; gender, by contrast, starts null,
     * and unboxing it to int then throws NullPointerException.
     */
    private long birthD;
    private long birthMonth;
    private long birthYear;
    private Integer gender;
    private String UserVO;

    /**
     * Reads sAvatar, declared further down; Java fields are visible throughout the class
     * regardless of declaration order.
     */
    public String getsAvatar() {
        return sAvatar;
    }

    public void setsAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    private String sAvatar;
    private String IAvatar;
    private String mAvatar;
    private boolean showR18;

    public long getBirthD() {
        return birthD;
    }

    public void setBirthD(long birthD) {
        this.birthD = birthD;
    }

    public long getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(long birthMonth) {
        this.birthMonth = birthMonth;
    }

    public long getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(long birthYear) {
        this.birthYear = birthYear;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getUserVO() {
        return UserVO;
    }

    public void setUserVO(String userVO) {
        // The field UserVO and parameter userVO differ in case only, so this unqualified
        // assignment sets the field; renaming the parameter to UserVO would make it assign to
        // itself.
        UserVO = userVO;
    }


    public boolean isEmailVerified() {
        return this.emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isHasPpwd() {
        return this.hasPpwd;
    }

    public void setHasPpwd(boolean hasPpwd) {
        this.hasPpwd = hasPpwd;
    }

    public boolean isShowR18() {
        return this.showR18;
    }

    public void setShowR18(boolean showR18) {
        this.showR18 = showR18;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIAvatar() {
        return IAvatar;
    }

    public void setIAvatar(String iAvatar) {
        // Same case-only split as UserVO: parameter iAvatar, field IAvatar; matching their names
        // would turn this into a self-assignment that leaves the field unchanged.
        IAvatar = iAvatar;
    }

    public String getmAvatar() {
        return mAvatar;
    }

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }
}
