package valrovik.com.provider.model;

/**
 * A member (or the owner) of a group delivery; the same user data as GroupDeliveryUserVO.
 */
public class GroupDeliveryMember extends GroupDeliveryUserVO {
}
