/*
 * Lets the user choose one value per spec of a goods item plus a quantity, then adds that choice
 * to the cart. GoodsSpecAdapter reports selections to onSpecSelected. That method keeps every
 * chosen value per spec in lastSelectedMap and the first one per spec position in selectedValues,
 * tells the SelectionListener, and requests fresh spec data built from selectedValues. The confirm
 * button validates against specResult before sending the cart request, and all requests carry the
 * tag that onDestroyView cancels.
 */
package com.talsaro.mall.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.GoodsSpecAdapter;
import com.talsaro.mall.entity.SpecTagGoodsEntity;
import com.talsaro.mall.entity.result.SpecTagResult;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.GoodsNumChangeView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BuyGoodsDialogFragment extends BaseDialogFragment implements GoodsSpecAdapter.OnSpecSelectListener, GoodsNumChangeView.OnNumChangeListener {

    /**
     * 当前项选择的值，Integer => valuePosition
     */
    private Map<Integer, Integer> selectedValues = new HashMap<>();
    /**
     * 记录之前选择的项目，当我再打开的时候，要以前一次选择项显示
     * specificationPosition -> valuePositions
     */
    HashMap<Integer, Set<Integer>> lastSelectedMap = new HashMap<>();
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.tv_stock)
    TextView tvStock;
    @Bind(R.id.goods_num)
    GoodsNumChangeView goodsNum;
    /**
     * Created in bindViews; initViews calls setListener on it, so bindViews must run before
     * initViews.
     */
    GoodsSpecAdapter specAdapter;
    @Bind(R.id.ry_spec)
    RecyclerView rySpec;
    /**
     * Read by buildSpValueIds, addToCart and validateSelection, which treat null as having no spec
     * data yet; nothing in this class assigns it.
     */
    SpecTagResult specResult;
    @Bind(R.id.iv_goods_logo)
    ImageView ivGoodsLogo;

    /**
     * 购买数量
     */
    private int buyNum;
    boolean addToCart;
    /**
     * 商品id
     */
    private String goodsId;

    /**
     * 数量和规格选择改变的回调
     */
    SelectionListener selectionListener;

    /**
     * 在外面的代码调用此方法，将监听传到dialog
     *
     * @param selectionListener 回调监听
     * @return 此dialog实例
     */
    public BuyGoodsDialogFragment setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * 创建带参数的dialog
     *
     * @param isAddToCart      是否要添加到购物车
     * @param goodsId          选择的商品id
     * @param lastSelectedMap  记录之前选择的项目
     * @param buyNum           要购买的数量
     * @return 实例
     */
    public static BuyGoodsDialogFragment newInstance(boolean isAddToCart, String goodsId, HashMap<Integer, Set<Integer>> lastSelectedMap, int buyNum) {
        // Everything goes into the arguments Bundle so onCreate can read it back; the map is
        // stored as Serializable, and the count goes under the key butNum, which onCreate must
        // match exactly.
        BuyGoodsDialogFragment fragment = new BuyGoodsDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAddToCart", isAddToCart);
        args.putString("goodsId", goodsId);
        args.putSerializable("lastSelectedMap", lastSelectedMap);
        args.putInt("butNum", buyNum);
        fragment.setArguments(args);
        return fragment;
    }

    public BuyGoodsDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            addToCart = bundle.getBoolean("isAddToCart");
            goodsId = bundle.getString("goodsId");
            if (bundle.getSerializable("lastSelectedMap") != null) {
                // If the map argument is absent or null, the empty map from the field initializer
                // stays, so onSpecSelected always has a map to write to.
                lastSelectedMap = (HashMap<Integer, Set<Integer>>) bundle.getSerializable("lastSelectedMap");
                // 恢复上次的选择，确定时按它拼规格
                for (Map.Entry<Integer, Set<Integer>> entry : lastSelectedMap.entrySet()) {
                    // Only the first element the set's iterator yields is kept per spec, e.g.
                    // {0:{2}, 1:{0}} gives selectedValues {0:2, 1:0}; empty sets add nothing.
                    Iterator<Integer> iterator = entry.getValue().iterator();
                    if (iterator.hasNext()) {
                        selectedValues.put(entry.getKey(), iterator.next());
                    }
                }
            }
            buyNum = bundle.getInt("butNum");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_buy_goods;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        rySpec.setLayoutManager(new LinearLayoutManager(getActivity()));
        rySpec.setAdapter(specAdapter = new GoodsSpecAdapter());
        goodsNum.setOnNumChangeListener(this);
        goodsNum.setGoodsNum(buyNum);
    }

    @Override
    protected void initViews() {
        // The first spec request sends null spValueIds, even when onCreate restored earlier
        // selections.
        loadSpecs(null);
        specAdapter.setListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels every request sent with this class's name as tag, including spec, cart and
        // checkout requests still in flight.
        HttpHelper.cancel("BuyGoodsDialogFragment");
    }

    @Override
    @OnClick({R.id.imgBtn_delete, R.id.tv_sure})
    public void onClick(View v) {
        // A click that ClickUtil.isFastDoubleClick flags is ignored entirely, so neither dismiss
        // nor the cart request runs for it.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.imgBtn_delete:    //关闭dialog
                dismiss();
                break;
            case R.id.tv_sure:      //确定
                addToCart();
                break;
        }
    }

    @Override
    public void onNumDecrease(int num, GoodsNumChangeView numChangeView) {
        // Decrease and increase are handled the same way: both record the new count and report it.
        onNumIncrease(num, numChangeView);
    }

    @Override
    public void onNumIncrease(int num, GoodsNumChangeView numChangeView) {
        this.buyNum = num;
        if (selectionListener != null) {
            selectionListener.onBuyNumChanged(num);
        }
    }

    /**
     * specId is used as the spec's position. An empty set removes the spec from both maps;
     * otherwise lastSelectedMap keeps the whole set and selectedValues keeps its first element.
     * The spec data is then requested again with the new spValueIds.
     */
    @Override
    public void onSpecSelected(int specId, Set<Integer> valueIds) {
        // update currentSelection
        if (valueIds.size() == 0) {
            if (lastSelectedMap != null) {
                lastSelectedMap.remove(specId);
            }

        } else {
            if (lastSelectedMap != null) {
                lastSelectedMap.put(specId,valueIds);
            }
        }
        if (selectionListener != null) {
            // The listener receives this live map, not a copy, so later selections change what it
            // holds.
            selectionListener.onSpecSelectionChanged(lastSelectedMap);
        }

        // 只记录第一个选中的值，没有选中时移除
        Iterator<Integer> iterator = valueIds.iterator();
        if (iterator.hasNext()) {
            selectedValues.put(specId, iterator.next());
        } else {
            selectedValues.remove(specId);
        }

        loadSpecs(buildSpValueIds());
    }

    /**
     * 加载附加规格
     *
     * @param spValueIds
     */
    private void loadSpecs(String spValueIds) {
        // With null spValueIds the request carries only the goods id as a meaningful value;
        // BuyGoodsSpecTagCallback handles the reply.
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        params.a("spValueIds", spValueIds);
        params.a("goodsId", goodsId);
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsSpecSelect", "BuyGoodsDialogFragment", params, new BuyGoodsSpecTagCallback(this, activity));
    }

    /**
     * 调用接口添加到购物车
     */
    private void addToCart() {
        // Nothing is sent when validation fails; validateSelection shows the toast itself, except
        // when specResult is still null.
        if (validateSelection()) {
            com.lzy.a.f.b params = new com.lzy.a.f.b();
            SpecTagGoodsEntity goods = specResult.getGoods();
            params.a("storeId", specResult.getStoreId());
            params.a("spValueIds", buildSpValueIds());
            params.a("goodsStorePrice", goods.getGoodsStorePrice());
            params.a("goodsId", goodsId);
            params.a("goodsNum", String.valueOf(buyNum));
            Log.i("buytest", "加入购物车： " + params.toString());
            HttpHelper.request("http://203.0.113.10:8200/shop-api/cart/addToCart", "BuyGoodsDialogFragment", params, new BuyGoodsAddCartCallback(this, activity));
        }
    }

    /**
     * 通过购物车id，验证订单的有效性
     *
     * @param cartItemIds
     */
    final void checkoutCart(String cartItemIds) {
        // Sends the cart ids as a single cartIds parameter under this dialog's tag, so
        // onDestroyView also cancels this request.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/cart/balanceAccount", "BuyGoodsDialogFragment", new com.lzy.a.f.b("cartIds", cartItemIds), new BuyGoodsVerifyCallback(this, getActivity()));
    }

    /**
     * 拼成规格的字符串，用于传给后台
     *
     * @return 选中的规格字符串
     */
    private String buildSpValueIds() {
        // Walks spec positions in order and, for each spec with a selection, appends that value's
        // spValueId followed by ';'. E.g. {0:1, 2:0} over three specs gives value 1 of spec 0 and
        // then value 0 of spec 2, as "a;b;". Returns an empty string without spec data and null
        // when nothing is selected.
        String spValueIds;
        if (null == specResult) {
            spValueIds = "";
        } else {
            StringBuilder sb = new StringBuilder();
            int specCount = specResult.getSpecList().size();
            for (int i = 0; i < specCount; i++) {
                if (selectedValues.get(i) != null) {
                    int selectedValuePosition = selectedValues.get(i);
                    sb.append(specResult.getSpecList().get(i).getSpecValueList().get(selectedValuePosition).getSpValueId());
                    sb.append(";");
                }
            }
            spValueIds = sb.toString().equals("") ? null : sb.toString();
        }
        return spValueIds;
    }

    /**
     * 验证当前选择的数据是否有效，无效弹出提示
     *
     * @return true if valid false if not
     */
    private boolean validateSelection() {
        // Without spec data the check fails with no toast.
        if (null == specResult) {
            return false;
        }
        int specCount = specResult.getSpecList().size();
        // Only entries are counted. With three specs and an entry for spec 0 alone, 1 < 3 fails,
        // and the toast lists the names of specs 1 and 2. A null map always passes.
        if (lastSelectedMap != null && lastSelectedMap.size() < specCount) {
            StringBuilder stringBuilder = new StringBuilder("请选择  ");
            for (int i = 0; i < specCount; i++) {
                if (lastSelectedMap.get(i) == null || !lastSelectedMap.get(i).iterator().hasNext()) {
                    stringBuilder.append(specResult.getSpecList().get(i).getSpName()).append(" ");
                }
            }
            Toast.makeText(activity, stringBuilder.toString(), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Reports each quantity change, and the full lastSelectedMap after each spec change; both have
     * the same types that newInstance accepts.
     */
    public interface SelectionListener {
        void onBuyNumChanged(int buyNum);

        void onSpecSelectionChanged(HashMap<Integer, Set<Integer>> lastSelectedMap);
    }
}
