/*
 * Shows a list of GuiderBean items in a bottom sheet, using a vertical RecyclerView with
 * ShareJJAdapter, a count caption and a close button. The items and count come from the
 * constructor and are written into the saved-state bundle. When the framework later recreates the
 * fragment through the no-arg constructor, onCreate reads them back and takes the activity from
 * getActivity(). The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 * The list area is sized from MyApplication.height rather than from the content.
 */
package com.jalvino.thailandtong.view.widget.customdialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.model.bean.response.GuiderBean;
import com.jalvino.thailandtong.view.adapter.ShareJJAdapter;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.eventbean.MessageEvent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

@SuppressLint("ValidFragment")
public class JJYDialogFragment extends BottomSheetDialogFragment{
    FragmentActivity activity;
    RecyclerView recyclerView;
    ShareJJAdapter adapter;
    /**
     * The activity passed here is what the adapter receives; after recreation it is replaced by
     * getActivity().
     */
    public JJYDialogFragment(FragmentActivity activity, List<GuiderBean> items,String counts){
        this.activity=activity;
        this.items=items;
        this.count=counts;
    }
    /**
     * Used when the fragment is recreated; items and count stay null until onCreate restores them
     * from the saved bundle.
     */
    public JJYDialogFragment(){
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the list itself to be Serializable (an ArrayList is); otherwise this
        // throws ClassCastException while the state is being saved.
        outState.putSerializable("items", (Serializable) items);
        outState.putString("count", count);
    }

    public List<GuiderBean> items;
    public String count;

    /**
     * Does nothing until onViewCreated has created the adapter.
     */
    public void notifyDataSetChanged() {
        if(adapter!=null)
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_share_jj,container,false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            items = (List<GuiderBean>) savedInstanceState.getSerializable("items");
            count = savedInstanceState.getString("count");
        }
        if (activity == null) {
            // This covers the recreated case, where the no-arg constructor left activity null.
            activity = getActivity();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the container BottomSheetDialog places the content in; clearing
        // its background lets the fragment layout's own background show.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //重载onCreateDialog
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //获取窗口管理器的参数
        WindowManager.LayoutParams params = window.getAttributes();
        // With ADJUST_NOTHING, the window is not resized or panned when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //设置显示的动画
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }
    LinearLayout ctl_parentzire;
    View view;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.view=view;
        ctl_parentzire=view.findViewById(R.id.ctl_parentzire);
        // The parent layout gets a fixed height from getScreenHeight(), so the sheet's size does
        // not depend on how many items there are.
        ctl_parentzire.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getScreenHeight()));
        recyclerView=view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutmanager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutmanager);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter gets the list reference itself, so changes made to items followed by
        // notifyDataSetChanged() show up in the list.
        adapter=new ShareJJAdapter(activity,items);
        recyclerView.setAdapter(adapter);
        ((ImageView)view.findViewById(R.id.img_close)).setOnClickListener(v -> dismiss());
        ((TextView)view.findViewById(R.id.tvcount)).setText("（共"+count+"个）");
    }

    public static int getScreenHeight(){
        int height=MyApplication.height;
        // Integer division; for example, a height of 1920 gives arg 640, so the result is 1920 -
        // 640 - 100 = 1180 pixels.
        int arg = height/3;
        return height-arg-100;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted MessageEvent between the register in onCreate and the
     * unregister in onDestroy.
     */
    public void onEvent(MessageEvent messageEvent){
        switch (messageEvent.getEventId()){

        }
    }
}
