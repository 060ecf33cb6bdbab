/*
 * Plain four-field holder matching the keys in the sample: comCode, noCount, noPre and lengthPre.
 * Unlike the other classes here it does not extend HttpBaseResponse, so it carries no shared
 * response status.
 */
package valrovik.com.provider.http.response;

public class Kuaidi100Auto {


    /**
     * comCode : YUNDA
     * noCount : -1
     * noPre : 813
     * lengthPre : 10
     */

    private String comCode;
    /**
     * The sample value -1 shows this int can be negative.
     */
    private int noCount;
    /**
     * Kept as a String, so a prefix keeps its exact characters, including any leading zeros.
     */
    private String noPre;
    private int lengthPre;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public int getNoCount() {
        return noCount;
    }

    public void setNoCount(int noCount) {
        this.noCount = noCount;
    }

    public String getNoPre() {
        return noPre;
    }

    public void setNoPre(String noPre) {
        this.noPre = noPre;
    }

    public int getLengthPre() {
        return lengthPre;
    }

    public void setLengthPre(int lengthPre) {
        this.lengthPre = lengthPre;
    }
}
