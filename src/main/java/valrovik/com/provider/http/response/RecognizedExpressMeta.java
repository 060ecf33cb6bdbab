/*
 * Metadata held as strings apart from one boolean. With Gson's default naming, the snake_case
 * field names are the JSON keys, so renaming a field changes which key is read. Values such as
 * elapsed and updated_at stay as text and are never parsed here.
 */
package valrovik.com.provider.http.response;

public class RecognizedExpressMeta extends HttpBaseResponse {
    private String company_id;
    private String company_name;
    private String company_tel;
    private String elapsed;
    private String elapsed_text;
    private String status;
    private String updated_at;
    /**
     * Primitive boolean, so it reads false when absent; its getter is spelled isIs_signed_in.
     */
    private boolean is_signed_in;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public String getElapsed() {
        return elapsed;
    }

    public String getElapsed_text() {
        return elapsed_text;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isIs_signed_in() {
        return is_signed_in;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public void setElapsed(String elapsed) {
        this.elapsed = elapsed;
    }

    public void setElapsed_text(String elapsed_text) {
        this.elapsed_text = elapsed_text;
    }

    public void setIs_signed_in(boolean is_signed_in) {
        this.is_signed_in = is_signed_in;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
