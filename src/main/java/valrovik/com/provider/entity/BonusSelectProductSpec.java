package valrovik.com.provider.entity;

import java.io.Serializable;
import java.util.HashMap;

import valrovik.com.provider.model.PresentSelectDTO;

/**
 * The present selection state of one cart item: the item's present offer, its selection info and
 * the count chosen per present spec.
 */
public class BonusSelectProductSpec implements Serializable {
    private PresentSelectDTO presentSelectDTO;
    private BonusSelectInfo bonusSelectInfo;
    private HashMap<String, Integer> bonusNumMap;

    public PresentSelectDTO getPresentSelectDTO() {
        return presentSelectDTO;
    }

    public void setPresentSelectDTO(PresentSelectDTO presentSelectDTO) {
        this.presentSelectDTO = presentSelectDTO;
    }

    public BonusSelectInfo getBonusSelectInfo() {
        return bonusSelectInfo;
    }

    public void setBonusSelectInfo(BonusSelectInfo bonusSelectInfo) {
        this.bonusSelectInfo = bonusSelectInfo;
    }

    public HashMap<String, Integer> getBonusNumMap() {
        return bonusNumMap;
    }

    public void setBonusNumMap(HashMap<String, Integer> bonusNumMap) {
        this.bonusNumMap = bonusNumMap;
    }
}
