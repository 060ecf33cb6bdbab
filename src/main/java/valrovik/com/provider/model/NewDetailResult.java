/*
 * Holds one product-detail record and lets it cross Android component boundaries as a Parcelable.
 * The record covers text fields, nullable numeric codes, lists of nested records, merchant data,
 * fees, counts and flags. writeToParcel writes every field in a fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. A Parcel
 * carries no field names, so the two methods must be edited together; one mismatch shifts every
 * later read. The remaining methods are plain accessors that store and return the given
 * references.
 */
package valrovik.com.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品详情结果
 */
public class NewDetailResult implements Parcelable {

    /**
     * 商品属性描述
     */
    private List<NewAttribute> attributes;

    /**
     * 品类
     */
    private String category;

    /**
     * 商品内容等级描述
     */
    private String contentRating;

    /**
     * 商品内容等级
     */
    private Integer contentRatingValue;

    /**
     * 商品详情里的图片列表
     */
    private List<NewDetailImage> detailImgList;

    /**
     * 商品介绍
     */
    private String detailIntroduce;

    /**
     * 是否授权
     */
    private boolean indult;

    /**
     * 授权委托信息列表
     */
    private List<NewIndultVO> indultVOList;

    /**
     * Has the same element type as indultVOList and is parceled right after it with the same
     * NewIndultVO.CREATOR. It may be null, because writeTypedList and createTypedArrayList carry a
     * null list through.
     */
    private List<NewIndultVO> comiIndutVOList;

    /**
     * Parceled as a typed list through NewItemBoxFrame.CREATOR, directly before
     * mercariItemBoxFrameList, which shares its element type.
     */
    private List<NewItemBoxFrame> itemBoxFrameList;

    /**
     * Written and read immediately after itemBoxFrameList; swapping the two calls on only one side
     * would silently exchange their contents.
     */
    private List<NewItemBoxFrame> mercariItemBoxFrameList;

    /**
     * 跳转URL
     */
    private String jumpUrl;

    /**
     * 店铺code
     */
    private String merchantCode;

    /**
     * 商城名称
     */
    private String merchantName;

    /**
     * Plain string parceled after merchantName; a null value passes through writeString and
     * readString unchanged.
     */
    private String merchantUrl;

    /**
     * Nested Parcelable written with writeParcelable, which also records its class so the
     * constructor can rebuild it with NewImageVo's class loader; null is allowed.
     */
    private NewImageVo oraDetailImg;

    /**
     * 预计发货日期
     */
    private Long releaseDate;

    /**
     * 预计发货时间
     */
    private String releaseDateStr;

    /**
     * 预计发货时间说明
     */
    private String releaseDesc;

    /**
     * 商品预约类型
     */
    private String reservationType;

    /**
     * 商品预约类型标识
     */
    private Integer reservationTypeValue;

    /**
     * 商品性取向标签
     */
    private String sexualOrientation;

    /**
     * 商品性取向标签标识
     */
    private Integer sexualOrientationValue;

    /**
     * 运费说明
     */
    private String shipChargeReference;

    /**
     * Typed list of NewSimpleCommodity, parceled between shipChargeReference and sortId.
     */
    private List<NewSimpleCommodity> simpleCommodityVOList;

    private String sortId;

    private List<NewTabCm> tabCmtList;

    /**
     * 商品标题
     */
    private String title;

    /**
     * 使用情况描述
     */
    private String usedType;

    /**
     * 使用情况标识
     */
    private Integer usedTypeValue;

    /**
     * Stored in the Parcel as a single byte, 1 for true and 0 for false, and followed directly by
     * supportNyaaExpPlus in the same form.
     */
    private boolean supportNyaaExp;

    private boolean supportNyaaExpPlus;

    /**
     * 喜欢的总数
     */
    private int likeNum;

    /**
     * 商品状态
     */
    private String productStatus;

    /**
     * 商品发货周期描述
     */
    private String sendCycle;

    private String orgSite;

    /**
     * List of MercariComment parceled as a typed list after orgSite; a null list survives the
     * round trip as null.
     */
    private List<MercariComment> messages;

    /**
     * Because the field itself is named isBuyNow, its accessors are isBuyNow and setBuyNow; like
     * the other booleans it travels as one byte.
     */
    private boolean isBuyNow;

    /**
     * Parceled with writeInt directly after isBuyNow and before the two comment counts.
     */
    private int serveFee;

    /**
     * 卖家评价-好评
     */
    private int goodCommentNum;

    /**
     * 卖家评价-差评
     */
    private int badCommentNum;

    /**
     * Parceled together with addFeeJPY and addFeeRMB in the order byte, int, double; its accessor
     * pair is isAddFee and setAddFee.
     */
    private boolean isAddFee;

    private int addFeeJPY;

    private double addFeeRMB;

    /**
     * 送达方式
     */
    private String deliveryMethod;

    /**
     * Boxed Boolean with three states: null, false and true. The Parcel carries it as a presence
     * byte plus, when present, a value byte, so null is not collapsed to false.
     */
    private Boolean overConsultPrice;

    /**
     * Nested Parcelable written with writeParcelable right after overConsultPrice's bytes; it may
     * be null.
     */
    private HotMessageBean hotMessageVO;

    /**
     * 是否是音声注意
     */
    private boolean audioTip;

    private boolean fullQuota;


    /**
     * 订购注意事项
     */
    private String orderInstruction;

    /**
     * Boxed Long that may be null. Unlike releaseDate, it is parceled with writeValue and
     * readValue, which tag the value type themselves instead of using a separate presence byte.
     */
    private Long buySum;

    /**
     * tag and shopTag both hold MercariTag items and are read back in this order, tag first, so
     * their positions in the two parcel methods must not be swapped.
     */
    private List<MercariTag> tag;

    private List<MercariTag> shopTag;

    private String info;

    private String infoTime;

    /**
     * Has the same element type as attributes but is parceled last, after infoTime.
     */
    private List<NewAttribute> characteristic;

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it. A
     * Parcel has no per-field framing, so reading one value with the wrong type or at the wrong
     * position misaligns every read after it.
     */
    protected NewDetailResult(Parcel in) {
        attributes = in.createTypedArrayList(NewAttribute.CREATOR);
        category = in.readString();
        contentRating = in.readString();
        // Presence byte: 0 means the writer had null, and anything else means an int follows. For
        // example, contentRatingValue 3 is written as byte 1 then int 3, while null is written as
        // the lone byte 0.
        if (in.readByte() == 0) {
            contentRatingValue = null;
        } else {
            contentRatingValue = in.readInt();
        }
        detailImgList = in.createTypedArrayList(NewDetailImage.CREATOR);
        detailIntroduce = in.readString();
        // Booleans travel as one byte; any nonzero byte reads back as true.
        indult = in.readByte() != 0;
        indultVOList = in.createTypedArrayList(NewIndultVO.CREATOR);
        comiIndutVOList = in.createTypedArrayList(NewIndultVO.CREATOR);
        itemBoxFrameList = in.createTypedArrayList(NewItemBoxFrame.CREATOR);
        mercariItemBoxFrameList = in.createTypedArrayList(NewItemBoxFrame.CREATOR);
        jumpUrl = in.readString();
        merchantCode = in.readString();
        merchantName = in.readString();
        merchantUrl = in.readString();
        // Passing NewImageVo's class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        oraDetailImg = in.readParcelable(NewImageVo.class.getClassLoader());
        if (in.readByte() == 0) {
            releaseDate = null;
        } else {
            releaseDate = in.readLong();
        }
        releaseDateStr = in.readString();
        releaseDesc = in.readString();
        reservationType = in.readString();
        if (in.readByte() == 0) {
            reservationTypeValue = null;
        } else {
            reservationTypeValue = in.readInt();
        }
        sexualOrientation = in.readString();
        if (in.readByte() == 0) {
            sexualOrientationValue = null;
        } else {
            sexualOrientationValue = in.readInt();
        }
        shipChargeReference = in.readString();
        simpleCommodityVOList = in.createTypedArrayList(NewSimpleCommodity.CREATOR);
        sortId = in.readString();
        tabCmtList = in.createTypedArrayList(NewTabCm.CREATOR);
        title = in.readString();
        usedType = in.readString();
        if (in.readByte() == 0) {
            usedTypeValue = null;
        } else {
            usedTypeValue = in.readInt();
        }
        supportNyaaExp = in.readByte() != 0;
        supportNyaaExpPlus = in.readByte() != 0;
        likeNum = in.readInt();
        productStatus = in.readString();
        sendCycle = in.readString();
        orgSite = in.readString();
        messages = in.createTypedArrayList(MercariComment.CREATOR);
        // These values match what writeToParcel writes after messages, in the same order: the
        // buy-now flag, three ints, the add-fee flag, an int, a double, then deliveryMethod.
        isBuyNow=in.readByte()!=0;
        serveFee=in.readInt();
        goodCommentNum=in.readInt();
        badCommentNum=in.readInt();
        isAddFee=in.readByte()!=0;
        addFeeJPY=in.readInt();
        addFeeRMB=in.readDouble();
        deliveryMethod=in.readString();
        // Two-level Boolean decode: the first byte tells null from present, and only when present
        // is a second byte read for the value. For example, null is written as 0, false as 1 then
        // 0, and true as 1 then 1.
        if (in.readByte() == 0) {
            overConsultPrice = null;
        } else {
            overConsultPrice = in.readByte() != 0;
        } hotMessageVO = in.readParcelable(HotMessageBean.class.getClassLoader());
        audioTip=in.readByte()!=0;
        fullQuota=in.readByte()!=0;
        orderInstruction=in.readString();
        // readValue returns an Object tagged by writeValue. A written null comes back as null, and
        // the cast to Long holds because writeValue recorded a Long.
        buySum=(Long)in.readValue(Long.class.getClassLoader());
        tag=in.createTypedArrayList(MercariTag.CREATOR);
        shopTag=in.createTypedArrayList(MercariTag.CREATOR);
        info=in.readString();
        infoTime=in.readString();
        // Last value in the Parcel, matching the final writeTypedList in writeToParcel.
        characteristic=in.createTypedArrayList(NewAttribute.CREATOR);

    }

    /**
     * Android's entry point for rebuilding this type from a Parcel. createFromParcel delegates to
     * the protected constructor, and newArray supplies a typed array of null slots for array
     * unmarshalling.
     */
    public static final Creator<NewDetailResult> CREATOR = new Creator<NewDetailResult>() {
        @Override
        public NewDetailResult createFromParcel(Parcel in) {
            return new NewDetailResult(in);
        }

        @Override
        public NewDetailResult[] newArray(int size) {
            return new NewDetailResult[size];
        }
    };

    public int getAddFeeJPY() {
        return addFeeJPY;
    }

    public double getAddFeeRMB() {
        return addFeeRMB;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it alter this object;
     * every list getter and setter here behaves the same way.
     */
    public List<NewAttribute> getAttributes() {
        return attributes;
    }

    public int getBadCommentNum() {
        return badCommentNum;
    }

    /**
     * May return null, so callers that unbox it to long must check for null first.
     */
    public Long getBuySum() {
        return buySum;
    }

    public String getCategory() {
        return category;
    }

    public List<NewAttribute> getCharacteristic() {
        return characteristic;
    }

    public List<NewIndultVO> getComiIndutVOList() {
        return comiIndutVOList;
    }

    public String getContentRating() {
        return contentRating;
    }

    public Integer getContentRatingValue() {
        return contentRatingValue;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public List<NewDetailImage> getDetailImgList() {
        return detailImgList;
    }

    public String getDetailIntroduce() {
        return detailIntroduce;
    }

    public int getGoodCommentNum() {
        return goodCommentNum;
    }

    public HotMessageBean getHotMessageVO() {
        return hotMessageVO;
    }

    public List<NewIndultVO> getIndultVOList() {
        return indultVOList;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoTime() {
        return infoTime;
    }

    public List<NewItemBoxFrame> getItemBoxFrameList() {
        return itemBoxFrameList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public List<NewItemBoxFrame> getMercariItemBoxFrameList() {
        return mercariItemBoxFrameList;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public List<MercariComment> getMessages() {
        return messages;
    }

    public NewImageVo getOraDetailImg() {
        return oraDetailImg;
    }

    public String getOrderInstruction() {
        return orderInstruction;
    }

    public String getOrgSite() {
        return orgSite;
    }

    /**
     * Returns null when no value was set or parceled, which is different from false.
     */
    public Boolean getOverConsultPrice() {
        return overConsultPrice;
    }

    public String getProductStatus() {
        return productStatus;
    }

    /**
     * Nullable Long; the getters for the Integer-typed fields can also return null.
     */
    public Long getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseDateStr() {
        return releaseDateStr;
    }

    public String getReleaseDesc() {
        return releaseDesc;
    }

    public String getReservationType() {
        return reservationType;
    }

    public Integer getReservationTypeValue() {
        return reservationTypeValue;
    }

    public String getSendCycle() {
        return sendCycle;
    }

    public int getServeFee() {
        return serveFee;
    }

    public String getSexualOrientation() {
        return sexualOrientation;
    }

    public Integer getSexualOrientationValue() {
        return sexualOrientationValue;
    }

    public String getShipChargeReference() {
        return shipChargeReference;
    }

    public List<MercariTag> getShopTag() {
        return shopTag;
    }

    public List<NewSimpleCommodity> getSimpleCommodityVOList() {
        return simpleCommodityVOList;
    }

    public String getSortId() {
        return sortId;
    }

    public List<NewTabCm> getTabCmtList() {
        return tabCmtList;
    }

    public List<MercariTag> getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUsedType() {
        return usedType;
    }

    public Integer getUsedTypeValue() {
        return usedTypeValue;
    }

    /**
     * Reads the isAddFee field; its setter is setAddFee.
     */
    public boolean isAddFee() {
        return isAddFee;
    }

    public boolean isAudioTip() {
        return audioTip;
    }


    public boolean isBuyNow() {
        return isBuyNow;
    }

    public boolean isFullQuota() {
        return fullQuota;
    }

    public boolean isIndult() {
        return indult;
    }

    public boolean isSupportNyaaExp() {
        return supportNyaaExp;
    }

    public boolean isSupportNyaaExpPlus() {
        return supportNyaaExpPlus;
    }


    public void setAddFee(boolean addFee) {
        isAddFee = addFee;
    }

    public void setAddFeeJPY(int addFeeJPY) {
        this.addFeeJPY = addFeeJPY;
    }

    public void setAddFeeRMB(double addFeeRMB) {
        this.addFeeRMB = addFeeRMB;
    }

    public void setAttributes(List<NewAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setAudioTip(boolean audioTip) {
        this.audioTip = audioTip;
    }

    public void setBadCommentNum(int badCommentNum) {
        this.badCommentNum = badCommentNum;
    }

    public void setBuyNow(boolean buyNow) {
        isBuyNow = buyNow;
    }

    public void setBuySum(Long buySum) {
        this.buySum = buySum;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCharacteristic(List<NewAttribute> characteristic) {
        this.characteristic = characteristic;
    }

    public void setComiIndutVOList(List<NewIndultVO> comiIndutVOList) {
        this.comiIndutVOList = comiIndutVOList;
    }

    public void setContentRating(String contentRating) {
        this.contentRating = contentRating;
    }

    public void setContentRatingValue(Integer contentRatingValue) {
        this.contentRatingValue = contentRatingValue;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDetailImgList(List<NewDetailImage> detailImgList) {
        this.detailImgList = detailImgList;
    }

    public void setDetailIntroduce(String detailIntroduce) {
        this.detailIntroduce = detailIntroduce;
    }

    public void setFullQuota(boolean fullQuota) {
        this.fullQuota = fullQuota;
    }

    public void setGoodCommentNum(int goodCommentNum) {
        this.goodCommentNum = goodCommentNum;
    }

    public void setHotMessageVO(HotMessageBean hotMessageVO) {
        this.hotMessageVO = hotMessageVO;
    }

    public void setIndult(boolean indult) {
        this.indult = indult;
    }

    public void setIndultVOList(List<NewIndultVO> indultVOList) {
        this.indultVOList = indultVOList;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoTime(String infoTime) {
        this.infoTime = infoTime;
    }

    public void setItemBoxFrameList(List<NewItemBoxFrame> itemBoxFrameList) {
        this.itemBoxFrameList = itemBoxFrameList;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMercariItemBoxFrameList(List<NewItemBoxFrame> mercariItemBoxFrameList) {
        this.mercariItemBoxFrameList = mercariItemBoxFrameList;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    public void setMessages(List<MercariComment> messages) {
        this.messages = messages;
    }

    public void setOraDetailImg(NewImageVo oraDetailImg) {
        this.oraDetailImg = oraDetailImg;
    }

    public void setOrderInstruction(String orderInstruction) {
        this.orderInstruction = orderInstruction;
    }

    public void setOrgSite(String orgSite) {
        this.orgSite = orgSite;
    }

    public void setOverConsultPrice(Boolean overConsultPrice) {
        this.overConsultPrice = overConsultPrice;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setReleaseDateStr(String releaseDateStr) {
        this.releaseDateStr = releaseDateStr;
    }

    public void setReleaseDesc(String releaseDesc) {
        this.releaseDesc = releaseDesc;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    public void setReservationTypeValue(Integer reservationTypeValue) {
        this.reservationTypeValue = reservationTypeValue;
    }

    public void setSendCycle(String sendCycle) {
        this.sendCycle = sendCycle;
    }

    public void setServeFee(int serveFee) {
        this.serveFee = serveFee;
    }

    public void setSexualOrientation(String sexualOrientation) {
        this.sexualOrientation = sexualOrientation;
    }

    public void setSexualOrientationValue(Integer sexualOrientationValue) {
        this.sexualOrientationValue = sexualOrientationValue;
    }

    public void setShipChargeReference(String shipChargeReference) {
        this.shipChargeReference = shipChargeReference;
    }

    public void setShopTag(List<MercariTag> shopTag) {
        this.shopTag = shopTag;
    }

    public void setSimpleCommodityVOList(List<NewSimpleCommodity> simpleCommodityVOList) {
        this.simpleCommodityVOList = simpleCommodityVOList;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setSupportNyaaExp(boolean supportNyaaExp) {
        this.supportNyaaExp = supportNyaaExp;
    }

    public void setSupportNyaaExpPlus(boolean supportNyaaExpPlus) {
        this.supportNyaaExpPlus = supportNyaaExpPlus;
    }

    public void setTabCmtList(List<NewTabCm> tabCmtList) {
        this.tabCmtList = tabCmtList;
    }

    public void setTag(List<MercariTag> tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public void setUsedTypeValue(Integer usedTypeValue) {
        this.usedTypeValue = usedTypeValue;
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the order the Parcel constructor reads it, passing flags through to the
     * nested writeParcelable calls. Adding or removing a field needs the matching change at the
     * same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(attributes);
        dest.writeString(category);
        dest.writeString(contentRating);
        // Checks for null before unboxing, since writeInt on a null Integer would throw
        // NullPointerException; a marker byte records the null instead.
        if (contentRatingValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(contentRatingValue);
        }
        dest.writeTypedList(detailImgList);
        dest.writeString(detailIntroduce);
        // Booleans become byte 1 or 0.
        dest.writeByte((byte) (indult ? 1 : 0));
        dest.writeTypedList(indultVOList);
        dest.writeTypedList(comiIndutVOList);
        dest.writeTypedList(itemBoxFrameList);
        dest.writeTypedList(mercariItemBoxFrameList);
        dest.writeString(jumpUrl);
        dest.writeString(merchantCode);
        dest.writeString(merchantName);
        dest.writeString(merchantUrl);
        // Writes the class name followed by the object, or a null marker when oraDetailImg is
        // null.
        dest.writeParcelable(oraDetailImg, flags);
        if (releaseDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(releaseDate);
        }
        dest.writeString(releaseDateStr);
        dest.writeString(releaseDesc);
        dest.writeString(reservationType);
        if (reservationTypeValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(reservationTypeValue);
        }
        dest.writeString(sexualOrientation);
        if (sexualOrientationValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sexualOrientationValue);
        }
        dest.writeString(shipChargeReference);
        dest.writeTypedList(simpleCommodityVOList);
        dest.writeString(sortId);
        dest.writeTypedList(tabCmtList);
        dest.writeString(title);
        dest.writeString(usedType);
        if (usedTypeValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(usedTypeValue);
        }
        dest.writeByte((byte) (supportNyaaExp ? 1 : 0));
        dest.writeByte((byte) (supportNyaaExpPlus ? 1 : 0));
        dest.writeInt(likeNum);
        dest.writeString(productStatus);
        dest.writeString(sendCycle);
        dest.writeString(orgSite);
        dest.writeTypedList(messages);
        dest.writeByte((byte) (isBuyNow ? 1 : 0));
        dest.writeInt(serveFee);
        dest.writeInt(goodCommentNum);
        dest.writeInt(badCommentNum);
        dest.writeByte((byte) (isAddFee ? 1 : 0));
        dest.writeInt(addFeeJPY);
        dest.writeDouble(addFeeRMB);
        dest.writeString(deliveryMethod);
        // Writes one byte for null or two bytes otherwise, mirroring the two-level read in the
        // constructor.
        if (overConsultPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (overConsultPrice ? 1 : 0));
        }
        dest.writeParcelable(hotMessageVO, flags);
        dest.writeByte((byte) (audioTip ? 1 : 0));
        dest.writeByte((byte) (fullQuota ? 1 : 0));
        dest.writeString(orderInstruction);
        // writeValue writes a type tag followed by the long, or a null tag, so buySum needs no
        // separate presence byte.
        dest.writeValue(buySum);
        dest.writeTypedList(tag);
        dest.writeTypedList(shopTag);
        dest.writeString(info);
        dest.writeString(infoTime);
        // Final value written; a new field must be appended both here and at the end of the
        // constructor.
        dest.writeTypedList(characteristic);
    }
}
