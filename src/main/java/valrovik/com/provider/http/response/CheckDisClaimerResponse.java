/*
 * Reports in one boolean whether the disclaimer has been declared; a reply missing the field
 * leaves it false.
 */
package valrovik.com.provider.http.response;

/**
 * 检查是否声明过免责声明实体
 */
public class CheckDisClaimerResponse extends HttpBaseResponse {
    private boolean disclaimerFlag;

    public boolean isDisclaimerFlag() {
        return disclaimerFlag;
    }

    public void setDisclaimerFlag(boolean disclaimerFlag) {
        this.disclaimerFlag = disclaimerFlag;
    }
}
