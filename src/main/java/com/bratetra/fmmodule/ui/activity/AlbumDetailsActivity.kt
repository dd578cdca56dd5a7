/*
 * Album detail page. initView reads the album id, wires the buttons and list, and observes
 * getAlbumDetail; initData requests the album. When it arrives, showAlbum stores it in
 * mFmAlbumItemBean and fills the header, editor names and avatar, episode count and list. The
 * download and share buttons use that stored album.
 */
package com.bratetra.fmmodule.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.fmmodule.adapter.AlbumDetailsAdapter
import com.bratetra.fmmodule.databinding.FmAlbumDetailsBinding
import com.bratetra.fmmodule.viewmodel.FmFactory
import com.bratetra.fmmodule.viewmodel.FmVIewModel

/**
 * 专辑详情：封面、标题、主播、简介和专辑里的节目列表。点节目打开节目详情（audio_id、album_id），
 * “批量下载”把整个专辑作为 data 交给下载页。intent 的 id 是专辑 id。
 */
@Route(path = "/fm/path/AlbumDetailsActivity")
class AlbumDetailsActivity : BaseActivityEx<FmAlbumDetailsBinding, FmVIewModel>() {

    /**
     * 0 when the intent has no id; the request is still made with it.
     */
    var id = 0
    /**
     * Null until the detail arrives; until then download does nothing and share gets null share
     * info.
     */
    var mFmAlbumItemBean: FmAlbumItemBean? = null
    val mAlbumDetailsAdapter = AlbumDetailsAdapter()

    override fun initView() {
        openImmersionBarTitleBar(binding.toolbar, true)
        id = intent.getIntExtra("id", 0)
        binding.imgBack.setOnClickListener { finish() }
        binding.recyclerView.adapter = mAlbumDetailsAdapter
        // Each tapped episode opens with its own id plus this album's id.
        mAlbumDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                .withInt("audio_id", mAlbumDetailsAdapter.data[position].id)
                .withInt("album_id", id)
                .navigation(this)
        }
        binding.tvPlxz.setOnClickListener {
            mFmAlbumItemBean?.let {
                // The whole album object is handed over as a Serializable extra.
                AppRouter.getInstance().build("/fm/path/ProgramDownloadActivity")
                    .withSerializable("data", it)
                    .navigation(this)
            }
        }
        binding.imgShare.setOnClickListener {
            val shareDialog = ShareDialog(this, ShareDialog.JUST_SHARE, "", "", "", "")
            shareDialog.setShareInfoAll(mFmAlbumItemBean?.share_info)
            shareDialog.show()
        }

        mViewModel.getAlbumDetail.observe(this, Observer {
            when (it.status) {
                // Non-success results are ignored, so the page keeps its previous content.
                Resource.Status.SUCCESS -> it.data?.let { album -> showAlbum(album) }
                else -> {
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getAlbumDetail(id)
    }

    private fun showAlbum(album: FmAlbumItemBean) {
        mFmAlbumItemBean = album
        binding.tvTitle.text = album.title
        binding.tvBrief.text = album.brief
        // Only the first image becomes the cover, with corner value 3; nothing loads if imgs is
        // null or empty.
        album.imgs?.firstOrNull()?.let { GlideWrapper.loadRounddedCornersImage(it.img_url, binding.img, 3) }
        // 主播可有多位，以逗号连接；头像取第一位的
        binding.tvNickName.text = album.editors?.joinToString(",") { it.nick_name ?: "" } ?: ""
        album.editors?.firstOrNull()?.let { GlideWrapper.loadRoundImage(it.third_img, binding.imgHead) }
        // A null episode list shows 0.
        binding.tvCount.text = "${album.audios?.size ?: 0}集"
        // setNewData receives the list as is, null included.
        mAlbumDetailsAdapter.setNewData(album.audios)
    }

    override fun getBinding(): FmAlbumDetailsBinding {
        return FmAlbumDetailsBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): FmVIewModel {
        return ViewModelProvider(this, FmFactory.get(mContext))[FmVIewModel::class.java]
    }
}
