/*
 * List adapter for recommendation rows: uses item_recommend as the row layout and fills the name,
 * description and a plus-prefixed gold amount from the RecommendDO at the bound position of the
 * inherited dataList.
 */
package com.privevia.user.recommend;

import android.widget.TextView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.user.api.domain.RecommendDO;
import com.jallavio.autodial.R;

 public class RecommendView$MyAdapter extends ListBaseAdapter<RecommendDO> {
        protected RecommendView$MyAdapter() {
            // Null goes to the base constructor; rows are read from the inherited dataList.
            super(null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void onBindItemHolder( SuperViewHolder holder, int position) {
            holder.getView(R.id.ll_item);
            TextView tvName = holder.getView(R.id.tv_app_name);
            TextView tvDesc = holder.getView(R.id.tv_app_desc);
            TextView tvGold = holder.getView(R.id.tv_gold);
            TextView tvAction = holder.getView(R.id.btn_action);
            RecommendDO recommend = dataList.get(position);
            tvName.setText(recommend.name);
            tvDesc.setText(recommend.desc);
            // A gold value of 30 is shown as "+30".
            tvGold.setText("+" + String.valueOf(recommend.gold));
            // binding always ends in a NullPointerException here
            throw null;
        }
    }
