/*
 * Lists the FM albums stored on the device and keeps the list in step with the database. Each time
 * the fragment resumes, refresh replaces the shared albums list with a fresh FmAlbumDao query and
 * tells the adapter. The adapter builds one row view per album and hands each row the whole list
 * plus a callback to refresh, so a row can trigger a new query after it changes data.
 */
package com.calberel.smy_user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.base.BaseFragment;
import com.calberel.smy_user.databinding.FragmentDownloadFmBinding;
import com.calberel.smy_user.ui.item.FmAlbumDownloadItem;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.database.FmAlbumDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理的 FM 页：本机已下载的专辑（FmAlbumDao），每个专辑一行，可删除；删除后重新查询。
 */
public class DownloadFmFragment extends BaseFragment {

    private FragmentDownloadFmBinding binding;
    /**
     * Shared by refresh and the adapter; refresh clears and refills this same list in place, so
     * the adapter keeps reading the current data.
     */
    private final List<FmAlbumDBean> albums = new ArrayList<>();
    private final AlbumAdapter adapter = new AlbumAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadFmBinding.inflate(inflater, container, false);
        binding.ngList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume picks up albums that were added or removed while another screen
        // was in front.
        refresh();
    }

    private void refresh() {
        albums.clear();
        albums.addAll(FmAlbumDao.getInstance().query());
        adapter.notifyDataSetChanged();
        // The count comes from the list just loaded; for example, 3 albums gives "共3个专辑".
        binding.tvAudioNum.setText("共" + albums.size() + "个专辑");
    }

    private class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // FmAlbumDownloadItem 在构造时固定了行号，所以每行新建。
            FmAlbumDownloadItem item = new FmAlbumDownloadItem(getActivity(), position);
            // The row calls back refresh, which queries again, redraws all rows and updates the
            // count.
            item.setUpdateListener(DownloadFmFragment.this::refresh);
            item.setData(albums);
            return item;
        }
    }
}
