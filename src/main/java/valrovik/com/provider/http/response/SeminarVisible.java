/*
 * Both flags start as true, so keys missing from the JSON leave them true, unlike primitive
 * booleans elsewhere that default to false.
 */
package valrovik.com.provider.http.response;

public class SeminarVisible extends HttpBaseResponse {
    private boolean special = true;
    private boolean title = true;

    public boolean isSpecial() {
        return special;
    }

    public boolean isTitle() {
        return title;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
