/*
 * Product categories, each carrying a numeric code; codes step by 1000.
 */
package com.prirezo.enums;

public enum ProductKind {

    代购商品(1000),
    数字商品(2000),
    现货商品(3000),
    自营(4000),
    优选(5000),
    抽赏(6000);

    int code;

    ProductKind(int code) {
        this.code = code;
    }
}
