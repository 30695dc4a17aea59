/*
 * Binds each string of the list into a row's tv_content text and hands taps on that row's tv_copy
 * view to the supplied callback with the row position and string.
 */
package com.garraro.newlove22.ui.adapter

import android.content.Context
import com.siga.tookwldx.R
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick

class WordsAdapter(mContext: Context, mDatas: MutableList<String>, mLayoutId: Int, private val baseAdapterOnClick: BaseAdapterOnClick) :
    BaseRecylerAdapter<String>(mContext, mDatas, mLayoutId) {

    override fun convert(holder: MyRecylerViewHolder?, position: Int) {
        holder?.setText(R.id.tv_content, mDatas[position])
        holder?.getView(R.id.tv_copy)?.let {
            // Position is captured at bind time, but mDatas is read again when tapped, so the
            // callback gets whatever string sits at that index then.
            it.setOnClickListener { v->
                baseAdapterOnClick.baseOnClick(v, position, mDatas[position])
            }
        }

    }
}
