/*
 * Callbacks for cart add, delete and fetch results. All methods have empty bodies, so a subclass
 * overrides only the ones it needs.
 */
package com.calberel.smy_basemodule.manager;

import com.bratetra.basecomponet.common.bean.AddCartResponse;
import com.bratetra.basecomponet.common.bean.CartResponse;

public  abstract class CartListener {
   public void onAddSuccess(AddCartResponse response){};
   public void onAddFail(){};
    public void onDeleteSuccess(CartResponse response){};
   public  void onDeleteFail(){};
    public void onGetSuccess(CartResponse response){};
    public void OnGetFail(){};
}
