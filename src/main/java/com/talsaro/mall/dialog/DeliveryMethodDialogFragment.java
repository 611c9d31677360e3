/*
 * Lists the transport methods handed to newInstance and reports which row the user taps. The list
 * travels in the fragment arguments and is read back in onCreate. It is then given to a
 * TransportMethodAdapter, which reports taps to onItemClick. A tap closes the dialog and passes
 * the row position to the OnMethodSelectedListener, while the cancel view only closes it.
 * recyclerView is set in bindViews and used in initViews, so bindViews has to run first.
 */
package com.talsaro.mall.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.TransportMethodAdapter;
import com.talsaro.mall.entity.TransportEntity;
import com.talsaro.mall.view.listener.OnItemClickListener;

import java.util.ArrayList;

public class DeliveryMethodDialogFragment extends BaseDialogFragment implements OnItemClickListener {

    public static String TAG = "DeliveryMethodDialogFragment";

    public interface OnMethodSelectedListener {
        void onMethodSelected(int position);
    }

    private OnMethodSelectedListener listener;

    private RecyclerView recyclerView;
    private static String ARG_LIST = "list";

    private ArrayList<TransportEntity> transports;

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public DeliveryMethodDialogFragment setOnMethodSelectedListener(OnMethodSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 静态的工厂方法，返回Fragment对象
     */
    public static DeliveryMethodDialogFragment newInstance(ArrayList<TransportEntity> transports) {
        DeliveryMethodDialogFragment fragment = new DeliveryMethodDialogFragment();

        Bundle bundle = new Bundle();
        // Keeping the list in the arguments, not a field, means it is available again when Android
        // re-creates the fragment.
        bundle.putParcelableArrayList(ARG_LIST, transports);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, transports stays null and the adapter receives null.
            transports = getArguments().getParcelableArrayList(ARG_LIST);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_delivery_method;
    }

    @Override
    protected void bindViews(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.ry_method);
        // The cancel view is the only view wired to onClick here, which is why onClick dismisses
        // without checking the id.
        v.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new TransportMethodAdapter(getActivity(), transports, this));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Without a listener, a tap is ignored and the dialog stays open.
        if (listener != null) {
            // The dialog is dismissed before the callback, so the listener runs while the dialog
            // is already closing.
            dismiss();
            listener.onMethodSelected(position);
        }
    }

}
