/*
 * Drives a single-selection menu of goods categories in a RecyclerView. The selection is held in
 * each GoodsMenuEntity's item status: the constructor marks the first entry, and selectedPosition
 * tracks the current index. Binding reads that status to set the row's checked state and bold
 * text. selectMenu, called with a position and the tapped item view, updates both the entities and
 * the attached rows directly instead of notifying the adapter, and it depends on the tag that
 * binding puts on each item view.
 */
package com.talsaro.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.GoodsMenuEntity;
import com.talsaro.mall.view.CheckLinearLayout;

import java.util.List;

public class ClassifyMenuAdapter extends RecyclerView.Adapter {

    private List<GoodsMenuEntity> menus;

    private SparseArray<Boolean> checkedStates = new SparseArray<Boolean>();

    /**
     * Starts at 0 to match the entry the constructor marks; selectMenu compares against it to
     * ignore taps on the current item.
     */
    private int selectedPosition = 0;

    public ClassifyMenuAdapter(List<GoodsMenuEntity> menus) {
        this.menus = menus;
        // The first entry is marked selected at once, so menus must be non-null and hold at least
        // one entry, or this line throws.
        this.menus.get(0).setItemStatu(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return createMenuViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenuViewHolder((MenuViewHolder) holder, position);
    }

    public MenuViewHolder createMenuViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_classify_menu, parent, false);
        MenuViewHolder viewHolder = new MenuViewHolder(view);
        return viewHolder;
    }

    public void bindMenuViewHolder(MenuViewHolder holder, int position) {
        GoodsMenuEntity classifyMenu = menus.get(position);
        if (classifyMenu != null) {
            holder.tvMenuName.setText(classifyMenu.getGcName());
            // Both the checked state and the bold text come from the entity, so a recycled row
            // shows the selection of the item it now holds.
            holder.llMenu.setChecked(classifyMenu.getItemStatu());
            holder.tvMenuName.getPaint().setFakeBoldText(classifyMenu.getItemStatu());
            // selectMenu reads this tag to get from the tapped item view to the row's
            // CheckLinearLayout.
            holder.itemView.setTag(holder.llMenu);
        }
    }

    @Override
    public int getItemCount() {
        return menus == null ? 0 : menus.size();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_menu_name)
        CheckedTextView tvMenuName;
        @Bind(R.id.ll_menu)
        CheckLinearLayout llMenu;

        public MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * view must be an item view bound here, tagged with its CheckLinearLayout. Example: with item
     * 0 selected and a tap on position 3, every attached row is unchecked and unbolded, every
     * entity except 3 is set false, row 3 is checked and bolded, and selectedPosition becomes 3. A
     * tap on the position already selected changes nothing.
     */
    public void selectMenu(int position,View view){
        if(position != selectedPosition){
            GoodsMenuEntity menuEntity = menus.get(position);
            menuEntity.setItemStatu(true);
            CheckLinearLayout tagLayout = (CheckLinearLayout) view.getTag();
            // The cast takes the tagged layout to be the row's root, so its parent is the
            // RecyclerView; each child is then cast to CheckLinearLayout in the same way.
            RecyclerView LayoutView = (RecyclerView) tagLayout.getParent();
            int count = LayoutView.getChildCount();
            // Only the attached rows are cleared here; rows scrolled out of view pick up the new
            // state from their entities when they are bound again.
            for(int x = 0; x < count; x++){
                CheckLinearLayout temp = (CheckLinearLayout) LayoutView.getChildAt(x);
                temp.setChecked(false);
                ((CheckedTextView)temp.findViewById(R.id.tv_menu_name)).getPaint().setFakeBoldText(false);
            }

            // The entities are rewritten so that only the one at position is true, which is what
            // later binds will show.
            for(int i = 0; i < menus.size(); i++){
                GoodsMenuEntity menu = menus.get(i);
                if(position != i){
                    menu.setItemStatu(false);
                }else{
                    menu.setItemStatu(true);
                }
            }

            // The tapped row is checked last, because the clearing loop above unchecked it along
            // with the others.
            tagLayout.setChecked(menuEntity.getItemStatu());

            ((CheckedTextView) view.findViewById(R.id.tv_menu_name)).getPaint().setFakeBoldText(menuEntity.getItemStatu());

            selectedPosition = position;
        }
    }
}
