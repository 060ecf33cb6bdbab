/*
 * Wraps a cart DTO together with checked, locked and editing flags.
 */
package com.prirezo.model;

import valrovik.com.provider.http.response.CartDTO;

public class CartState {

    private CartDTO cartDto;

    private boolean checked;

    private boolean locked;

    private boolean editing;

    /**
     * Leaves cartDto null and every flag false.
     */
    public CartState() {
    }

    public CartDTO getCartDto() {
        return cartDto;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }


    /**
     * Compares cartDto, checked and editing but not locked, so two states that differ only in the
     * lock are equal. A null cartDto equals only another null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CartState cartState = (CartState) obj;
        if (checked != cartState.checked) return false;
        if (editing != cartState.editing) return false;
        return cartDto != null ? cartDto.equals(cartState.cartDto) : cartState.cartDto == null;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals, e.g. a null cartDto that is checked and not
        // editing gives (0*31+1)*31+0 = 31.
        int result = cartDto != null ? cartDto.hashCode() : 0;
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (editing ? 1 : 0);
        return result;
    }

    public CartState(CartDTO cartDTO) {
        this.cartDto = cartDTO;
        checked = false;

    }

}
