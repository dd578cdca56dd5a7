/*
 * Response bean whose result is a list of CartBean entries, with no default list, so result stays
 * null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

public class CartResponse extends BaseResponseBean{

    private List<CartBean> result;


    public List<CartBean> getResult() {
        return result;
    }

    public void setResult(List<CartBean> result) {
        this.result = result;
    }


}
