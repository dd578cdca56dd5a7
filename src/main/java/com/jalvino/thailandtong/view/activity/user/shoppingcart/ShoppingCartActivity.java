/*
 * Shows the user's shopping cart, lets them tick items, and sends the ticked ones either to
 * checkout or to deletion. On creation a CartManager is built with a CartListener and the cart is
 * requested with the current access token. The get and delete callbacks replace the contents of
 * mCartBeanList, which backs the ListView adapter. Each CartBean carries its own checked flag.
 * refrashUI rebuilds mCheckedList and mIds from those flags, then recomputes the total price and
 * the select-all box, so every change to a flag must be followed by refrashUI or refrashCheck. An
 * OrderEvent reporting payment closes the screen.
 */
package com.jalvino.thailandtong.view.activity.user.shoppingcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvino.thailandtong.component.utils.ImageLoader.core.MainImageLoader;
import com.jalvino.thailandtong.model.bean.response.CartBean;
import com.jalvino.thailandtong.model.bean.response.CartResponse;
import com.jalvino.thailandtong.presenter.user.CartListener;
import com.jalvino.thailandtong.presenter.user.CartManager;
import com.jalvino.thailandtong.view.activity.user.MineShareActivity;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoClickCheckBox;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the exit button, the select-all row, the checkout text, the
 * delete text and the title bar's right text, dispatching on view id in onClick.
 */
public class ShoppingCartActivity extends BaseActivity implements View.OnClickListener{

    private Activity activity;
    private NoClickCheckBox mAllCheckCb;
    private ListView mListView;
    /**
     * Starts true and is recomputed in refrashUI as "checked count equals cart size". The
     * select-all click reads it to decide whether to clear or set every item.
     */
    private boolean isAllChecked=true;
    /**
     * Adapter rows map one to one onto this list by position, so it must only be replaced through
     * clear and addAll before notifying the adapter.
     */
    private List<CartBean> mCartBeanList=new ArrayList<>();
    private ShoppingAdapter mAdapter;
    /**
     * mCheckedList and mIds are filled together by refrashCheck, so index i of mIds is the id of
     * the bean at index i of mCheckedList.
     */
    private List<CartBean> mCheckedList=new ArrayList<>();
    private TextView mDeleteTv;
    private TextView mCountTv;
    private TextView mAllPriceTv;
    /**
     * Sum of getFloatPrice over the checked beans, reset to zero on every refrashUI.
     */
    private float mAllPrice;
    private CartManager cartManager;
    private String accessToken;
    private MainImageLoader mImageloader;
    private List<String> mIds=new ArrayList<>();
    private LinearLayout mNothingLl;
    private LinearLayout mAllCheckLl;
    private TextView tv_right;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        // The loading dialog stays up until the cart request finishes and is dismissed in
        // onGetSuccess or OnGetFail.
        LoadingDialog.DShow(activity);
        setContentView(R.layout.activity_shopping_cart);
        setTitle(getResources().getString(com.bratetra.aimodule.R.string.shopping_cart));
        mImageloader=new MainImageLoader(activity,activity.getClass().getName());
        cartManager=new CartManager(activity, new CartListener() {
            @Override
            public void onDeleteSuccess(CartResponse cartResponse) {
                XLog.i("ycc","cccaaaas==ss=="+cartResponse);
                // Only the error code "1" is handled as success. Any other code leaves the list
                // untouched and shows the server's error message.
                if(cartResponse.getErrorCode().equals("1")){
                    EventManager.updateMineNum();
                    // A null result empties the list. refrashUI then shows "¥ 0.00", and because 0
                    // checked equals 0 items, the select-all box ends up checked.
                    if(cartResponse.getResult()==null){
                        mCartBeanList.clear();
                        refrashUI();
                        mNothingLl.setVisibility(View.VISIBLE);
                        return;
                    }
                    mCartBeanList.clear();
                    mCartBeanList.addAll(cartResponse.getResult());
                    mCheckedList.clear();
                    mCheckedList.addAll(mCartBeanList);
                    refrashUI();
                }else{
                    ToastUtil.showLongToast(activity,cartResponse.getErrorMsg());
                }
            }

            @Override
            public void onDeleteFail() {
                // On delete failure the empty-cart view is shown whatever the list still holds.
                mNothingLl.setVisibility(View.VISIBLE);
                EventManager.updateMineNum();
            }

            @Override
            public void onGetSuccess(CartResponse cartResponse) {
                LoadingDialog.DDismiss();
                if(cartResponse.getErrorCode().equals("1")){
                   List<CartBean> cartBeanList=cartResponse.getResult();
                    // A null result on load leaves the list empty and only reveals the empty-cart
                    // view.
                    if(cartBeanList==null){
                        mNothingLl.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Every fetched item starts checked, so the first render totals the whole cart
                    // and shows select-all ticked.
                    for(CartBean cartBean:cartBeanList){
                        cartBean.setChecked(true);
                    }
                    mCartBeanList.clear();
                    mCartBeanList.addAll(cartBeanList);
                    mCheckedList.clear();
                    mCheckedList.addAll(mCartBeanList);
                    refrashUI();
                }else{
                    ToastUtil.showLongToast(activity,cartResponse.getErrorMsg());
                }
            }

            @Override
            public void OnGetFail() {
                LoadingDialog.DDismiss();
                mNothingLl.setVisibility(View.VISIBLE);
            }
        });
        initView();
        loadData();
    }

    private void initView() {
        findViewById(com.bratetra.basecomponet.R.id.iv_exit).setOnClickListener(this);
        mAllCheckLl = (LinearLayout) findViewById(R.id.ll_all_check);
        mDeleteTv = (TextView) findViewById(R.id.tv_delete);
        mAllPriceTv = (TextView) findViewById(R.id.tv_all_price);
        mCountTv = (TextView) findViewById(R.id.tv_count);
        mAllCheckCb = (NoClickCheckBox) findViewById(R.id.cb_item_choose);
        mNothingLl= (LinearLayout) findViewById(R.id.rl_nothing);
        mAllCheckLl.setOnClickListener(this);
        mCountTv.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.lv_shopping);
        mAdapter=new ShoppingAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mCartBeanList directly because getCount is that list's
                // size. Flipping the flag alone is not enough; refrashUI must run to update the
                // total and the select-all box.
                CartBean cartBean=mCartBeanList.get(position);
                    cartBean.setChecked(!cartBean.isChecked());
                refrashUI();
            }
        });
        // The title bar's right text is made visible and opens MineShareActivity when tapped.
        tv_right = (TextView) findViewById(com.bratetra.fmmodule.R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(activity.getResources().getString(com.bratetra.aimodule.R.string.mine_use_nopay));
        tv_right.setOnClickListener(this);
    }
    private void loadData() {
        // The token is read again for every request rather than kept from creation.
        accessToken = EncryptionManager.getAccessToken();
        cartManager.getCart(accessToken);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.bratetra.basecomponet.R.id.iv_exit:
                finish();
                break;
            case R.id.ll_all_check:
                // Before toggling, isAllChecked chooses the direction. With 3 items and 2 ticked
                // it is false, so all 3 become ticked; with all 3 ticked they are all cleared.
                if(isAllChecked){
                    for(CartBean cartBean:mCartBeanList){
                        cartBean.setChecked(false);
                    }
                }else{
                    for(CartBean cartBean:mCartBeanList){
                        cartBean.setChecked(true);
                    }
                }
                isAllChecked=!isAllChecked;
                refrashUI();
                break;


            case R.id.tv_count:
                // The flags may have changed since the last rebuild, so the checked list is
                // refreshed before it is inspected.
                refrashCheck();
                if(mCheckedList.size()==0){
                    ToastUtil.showLongToast(activity,com.bratetra.aimodule.R.string.no_check);
                    return;
                }
                // One checked item with status 0 blocks the whole checkout. The adapter labels any
                // status other than 1 as sold out.
                for(CartBean cartBean:mCheckedList){
                    if(cartBean.getStatus()==0){
                        ToastUtil.showLongToast(activity,com.bratetra.aimodule.R.string.check_error);
                        return;
                    }
                }
               Intent intent=new Intent(activity,CountOrderActivity.class);
                // The checked list is passed as a Serializable extra under the key "data".
                intent.putExtra("data",(Serializable)mCheckedList);
                startActivity(intent);
                break;
            case R.id.tv_delete:
                // An empty cart and an empty selection are checked separately, but both show the
                // same no_check message.
                if(mCartBeanList.size()==0){
                    ToastUtil.showLongToast(activity,com.bratetra.aimodule.R.string.no_check);
                    return;
                }
                refrashCheck();
                if(mCheckedList.size()==0){
                    ToastUtil.showLongToast(activity,com.bratetra.aimodule.R.string.no_check);
                    return;
                }
                accessToken = EncryptionManager.getAccessToken();
                // mIds was just rebuilt by refrashCheck and holds the checked items' ids in list
                // order. The reply arrives in onDeleteSuccess or onDeleteFail.
                cartManager.deleteCart(accessToken,mIds);
                break;
            case com.bratetra.fmmodule.R.id.tv_right:
               startActivity(new Intent(activity,MineShareActivity.class));
                break;
        }
    }

    private void refrashUI() {
        // Rows are redrawn from the beans' current flags before the totals are computed, so the
        // checkboxes and the price agree.
        mAdapter.notifyDataSetChanged();
        refrashCheck();
        // The total is reset before summing so repeated refreshes do not accumulate. For example,
        // items ticked at 12.5 and 7.25 give 19.75, shown as "¥ 19.75".
        mAllPrice=0f;
        for(CartBean cartBean:mCheckedList){
            mAllPrice+=cartBean.getFloatPrice();
        }
        mAllPriceTv.setText("¥ "+decimalFormat.format(mAllPrice));
        // Sizes are compared rather than the items themselves, which works because mCheckedList is
        // always a subset of mCartBeanList rebuilt just above.
        if(mCheckedList.size()==mCartBeanList.size()){
            isAllChecked=true;
        }else{
            isAllChecked=false;
        }
        mAllCheckCb.setChecked(isAllChecked);
    }
    /**
     * Both lists are cleared first, so calling this any number of times yields the same result for
     * the same flags.
     */
    public void refrashCheck(){
        mCheckedList.clear();
        mIds.clear();
        for(CartBean cartBean:mCartBeanList){
            if(cartBean.isChecked()){
                mCheckedList.add(cartBean);
                mIds.add(cartBean.getId());
            }
        }
    }
    public class ShoppingAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCartBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the bean. Callers read mCartBeanList directly
            // instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShoppingHolder holder=null;
            // A new row inflates the layout and caches its subviews in a holder stored as the
            // view's tag. Recycled rows reuse that holder instead of calling findViewById again.
            if(convertView==null){
                convertView=LayoutInflater.from(activity).inflate(R.layout.item_shopping,null);
                holder=new ShoppingHolder();
                holder.checkBox= (CheckBox) convertView.findViewById(R.id.cb_item_choose);
                holder.scenicIv= (ImageView) convertView.findViewById(R.id.iv_scenic);
                holder.nameTv= (TextView) convertView.findViewById(com.bratetra.fmmodule.R.id.tv_scenic_name);
                holder.addressTv= (TextView) convertView.findViewById(R.id.tv_address);
                holder.priceTv= (TextView) convertView.findViewById(R.id.tv_price);
                convertView.setTag(holder);
            }else{
                holder=(ShoppingHolder) convertView.getTag();
            }
            CartBean cartBean=mCartBeanList.get(position);
            // The checkbox is set on every bind because a recycled row still shows the state of
            // whatever item it displayed before.
            holder.checkBox.setChecked(cartBean.isChecked());
            mImageloader.displayImage(cartBean.getIntro_pic_id(),holder.scenicIv);
            holder.nameTv.setText(cartBean.getName());
            holder.addressTv.setText(cartBean.getCountry_name()+"·"+cartBean.getCity_name());
            // Status 1 shows the price in the primary colour. Any other status shows the sold_out
            // string in text_bottom_tools_color instead of a price.
            if(cartBean.getStatus()==1) {
                holder.priceTv.setText("¥ "+cartBean.getPrice());
                holder.priceTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }else{
                holder.priceTv.setText(com.bratetra.aimodule.R.string.sold_out);
                holder.priceTv.setTextColor(getResources().getColor(com.bratetra.aimodule.R.color.text_bottom_tools_color));
            }
            return convertView;
        }
    }
    /**
     * Holds one row's subviews so getView can rebind a recycled row without looking them up again.
     */
    class ShoppingHolder{
        public CheckBox checkBox;
        public ImageView scenicIv;
        public TextView nameTv;
        public TextView addressTv;
        public TextView priceTv;
    }
    DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
    /**
     * Closes the cart only when the event's getPay is true. Other OrderEvents leave the screen
     * open.
     */
    public void onEventMainThread(OrderEvent orderEvent){
        if(orderEvent.getPay()){
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
