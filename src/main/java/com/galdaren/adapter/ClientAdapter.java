/*
 * Shows a paged list of clients in a RecyclerView, each row with a name, observations, a
 * collapsible details panel and a status spinner, plus an optional progress row at the end.
 * Callers replace the data with addAll, extend it with appendAll, and wrap a page load in
 * addLoadingFooter and removeLoadingFooter. The footer is a placeholder Client at the last index,
 * and getItemViewType treats that index as the loading row only while isLoadingAdded is set.
 * Picking a new status in a row's spinner stores its code in the shared status field and calls
 * createClient. createClient posts the change to the server and recolours the row's header dot
 * once the server reports success. Row buttons open WhatsApp, the edit screen or the detail screen
 * for the client at the holder's current adapter position.
 */
package com.galdaren.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.galdaren.activity.CreateClientActivity;
import com.galdaren.activity.UserDetailActivity;
import com.galdaren.model.Client;
import com.galdaren.model.ClientDetails;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Products;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String EXTRA_STORE = "com.galdaren.adapter.store";
    /**
     * View type codes returned by getItemViewType: LOADING for the footer row and ITEM_FIRST for
     * every client row.
     */
    private static final int LOADING = 1;
    private static final int ITEM_FIRST = 0;
    public OnItemCLickListener mOnItemClickListner;
    private final String userId;
    boolean isLoadingAdded = false;
    ProgressDialog progressDialog;
    /**
     * Spinner labels, where index i stands for status code i + 1, so code 1 is index 0 and code 4
     * is index 3; onBindViewHolder and the selection listener both rely on this offset.
     */
    String[] statusList = new String[]{"Status do cliente não definido", "Cliente aguardando meu retorno", "Aguardando retorno do cliente", "Concluído com sucesso"};
    private Context context;
    ArrayList<Client> clientList;
    private LayoutInflater layoutInflater;
    /**
     * One field shared by every row. createClient sends it, and the response callback uses the
     * value it had when the request was sent.
     */
    private String status;

    public ClientAdapter(Context context) {
        this.context = context;
        this.clientList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        // Read once when the adapter is built and sent as user_id with every status update.
        userId = PrefData.getStringPrefs(context, "userId");
    }

    public void setOnItemCLickListener(OnItemCLickListener onItemClickListner) {
        this.mOnItemClickListner = onItemClickListner;
    }

    /**
     * Replaces the whole list with the given page and redraws every row; an exception while
     * clearing or copying is printed and the refresh still happens.
     */
    public void addAll(List<Client> productList) {
        try {
            clientList.clear();
            clientList.addAll(productList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void appendAll(List<Client> productList) {
        try {
            // Appends only when the list already holds rows, so appending to an empty list leaves
            // it empty and the first page must go through addAll; the adapter is refreshed either
            // way.
            if (clientList != null && clientList.size() > 0) {
                clientList.addAll(productList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        // The flag is set before the placeholder is added, so getItemViewType already reports the
        // new last index as LOADING when the insertion is laid out.
        isLoadingAdded = true;
        add(new Client());
    }

    public void add(Client mc) {
        clientList.add(mc);
        notifyItemInserted(clientList.size() - 1);
    }

    public Client getItem(int position) {
        return clientList.get(position);
    }

    /**
     * Removes whatever entry is last at that moment, and only while the flag is set, so the footer
     * must still be the final item when this runs; the flag is cleared in every case.
     */
    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            int position = clientList.size() - 1;
            Client item = getItem(position);

            if (item != null) {
                clientList.remove(position);
                notifyItemRemoved(position);
            }
        }

        isLoadingAdded = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_FIRST:
                View orderItem = inflater.inflate(R.layout.item_client, parent, false);
                viewHolder = new MyViewholder(orderItem);
                break;

            case LOADING:
                View progressView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH((progressView));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer rows have nothing to bind; only client rows are filled in.
        if (getItemViewType(position) == ITEM_FIRST) {
            MyViewholder holder = (MyViewholder) viewHolder;
            final Client client = clientList.get(position);

            // A new spinner adapter is built on each bind, and its closed view shows the chosen
            // label centred at 14sp.
            ArrayAdapter<String> statusAdsapter = new ArrayAdapter<String>(context, R.layout.item_dropdown, statusList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTextSize(14f);
                    ((TextView) v).setGravity(Gravity.CENTER);
                    return v;
                }

            };
            statusAdsapter.setDropDownViewResource(R.layout.item_dropdown);
            holder.spnStatus.setAdapter(statusAdsapter);

            // Status codes 1 to 4 set both the header dot and the panel dot (plain, red, yellow,
            // green circle) and select the spinner index one below the code; for example, code 3
            // gives yellow dots and index 2. A null or other code leaves the recycled views as
            // they were.
            if (client != null) {
                if (client.getStatus() != null) {
                    if (client.getStatus() == 1) {
                        holder.imgMainStatus.setImageResource(R.drawable.bg_circle);
                        holder.imgStatus.setImageResource(R.drawable.bg_circle);
                        holder.spnStatus.setSelection(0);
                    } else if (client.getStatus() == 2) {
                        holder.imgMainStatus.setImageResource(R.drawable.bg_circle_red);
                        holder.imgStatus.setImageResource(R.drawable.bg_circle_red);
                        holder.spnStatus.setSelection(1);
                    } else if (client.getStatus() == 3) {
                        holder.imgMainStatus.setImageResource(R.drawable.bg_circle_yellow);
                        holder.imgStatus.setImageResource(R.drawable.bg_circle_yellow);
                        holder.spnStatus.setSelection(2);
                    } else if (client.getStatus() == 4) {
                        holder.imgMainStatus.setImageResource(R.drawable.bg_circle_green);
                        holder.imgStatus.setImageResource(R.drawable.bg_circle_green);
                        holder.spnStatus.setSelection(3);
                    }
                }
                // Without a name the phone number is shown instead, and empty observations clear
                // the text so a recycled row does not keep another client's comment.
                if (!TextUtils.isEmpty(client.getName())) {
                    holder.txtUserName.setText(client.getName());
                } else {
                    holder.txtUserName.setText(client.getPhoneNo());
                }
                if (!TextUtils.isEmpty(client.getObservations())) {
                    holder.txtComment.setText(client.getObservations());
                } else {
                    holder.txtComment.setText("");
                }
            }

            // The open and close icons expand or collapse the details panel and swap which of the
            // two icons is visible.
            holder.imgOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.llMainLayout.setVisibility(View.VISIBLE);
                    holder.imgClose.setVisibility(View.VISIBLE);
                    holder.imgOpen.setVisibility(View.GONE);
                }
            });

            holder.imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.llMainLayout.setVisibility(View.GONE);
                    holder.imgOpen.setVisibility(View.VISIBLE);
                    holder.imgClose.setVisibility(View.GONE);
                }
            });

            // Android may also report the selection made by setSelection above, not only user
            // picks. A call for the index already shown is ignored; any other sends a status update.
            final int[] shownPos = {client != null && client.getStatus() != null && client.getStatus() >= 1 && client.getStatus() <= 4 ? client.getStatus() - 1 : 0};
            holder.spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (pos == shownPos[0]) {
                        return;
                    }
                    // Storing the index before anything else means a repeated callback for the
                    // same pick is dropped. The code sent is pos + 1; for example, pos 1 sends "2"
                    // and turns the panel dot red at once, while the header dot changes only after
                    // the server confirms in createClient.
                    shownPos[0] = pos;
                    if(pos == 0){
                        status = "1";
                        holder.imgStatus.setImageResource(R.drawable.bg_circle);
                    } else if(pos == 1){
                        status = "2";
                        holder.imgStatus.setImageResource(R.drawable.bg_circle_red);
                    } else if(pos == 2){
                        status = "3";
                        holder.imgStatus.setImageResource(R.drawable.bg_circle_yellow);
                    } else if(pos == 3){
                        status = "4";
                        holder.imgStatus.setImageResource(R.drawable.bg_circle_green);
                    }
                    createClient(client, holder.imgMainStatus);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index can be the footer, and only while the flag is set; for example, with
        // 11 entries and the flag on, index 10 is LOADING and 0 to 9 are client rows.
        return (position == clientList.size() - 1 && isLoadingAdded) ? LOADING : ITEM_FIRST;
    }

    @Override
    public int getItemCount() {
        return clientList.size();
    }

    public interface OnItemCLickListener {
        void OnItemClick(Products product, ImageView quantity, int pos);
    }

    public class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        AppCompatTextView txtUserName;
        AppCompatTextView txtComment;
        LinearLayout llEdit;
        LinearLayout llDetail;
        LinearLayout llWhatsapp;
        LinearLayout llMainLayout;
        ImageView imgStatus;
        ImageView imgMainStatus;
        ImageView imgOpen;
        ImageView imgClose;
        Spinner spnStatus;

        /**
         * Click handlers are attached once per holder and read the client at getAdapterPosition()
         * when clicked, so they follow whatever client the recycled holder currently shows.
         */
        private MyViewholder(final View view) {
            super(view);

            txtUserName = (AppCompatTextView) view.findViewById(R.id.txt_username);
            txtComment = (AppCompatTextView) view.findViewById(R.id.txt_comment);
            llEdit = (LinearLayout) view.findViewById(R.id.ll_edit);
            llDetail = (LinearLayout) view.findViewById(R.id.ll_detail);
            llWhatsapp = (LinearLayout) view.findViewById(R.id.ll_whatsapp);
            llMainLayout = (LinearLayout) view.findViewById(R.id.ll_main);

            imgStatus = (ImageView) view.findViewById(R.id.img_status);
            imgMainStatus = (ImageView) view.findViewById(R.id.img_headerstatus);
            imgOpen = (ImageView) view.findViewById(R.id.img_open);
            imgClose = (ImageView) view.findViewById(R.id.img_close);
            spnStatus = (Spinner) view.findViewById(R.id.spn_status);


            // Tapping anywhere on the row expands the panel, like the open icon.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    llMainLayout.setVisibility(View.VISIBLE);
                    imgOpen.setVisibility(View.GONE);
                    imgClose.setVisibility(View.VISIBLE);
                }
            });

            llWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WhatsAppHelpers.launchWhatsAppCustom(context, clientList.get(getAdapterPosition()).getPhoneNo(), context.getString(R.string.blank_message));
                }
            });

            llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CreateClientActivity.class);
                    intent.putExtra("clientId", clientList.get(getAdapterPosition()).getId());
                    intent.putExtra("storeId", clientList.get(getAdapterPosition()).getStoreId());
                    intent.putExtra("isEdit", true);
                    context.startActivity(intent);
                }
            });

            llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("client", clientList.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });

        }

    }

    /**
     * Sends one client's status change. The code is copied to sentStatus first because the status
     * field is shared by all rows and another pick may overwrite it before the reply arrives.
     * Store and client ids become strings by concatenation with an empty string. When offline,
     * nothing is sent and an alert is shown, while the panel dot keeps the new colour.
     */
    private void createClient(Client client, final ImageView imgStatus) {
        if (Utility.isConnected(context)) {
            final String sentStatus = status;
            Map<String, String> params = new HashMap<String, String>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", userId);
            params.put("store_id", client.getStoreId() + "");
            params.put("status", status);
            params.put("isStatusUpdate", "1");
            params.put("phone_no", client.getPhoneNo());
            params.put("client_id", client.getId() + "");

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<ClientDetails> call = apiService.createClient(params);
            call.enqueue(new Callback<ClientDetails>() {
                @Override
                public void onResponse(Call<ClientDetails> call, Response<ClientDetails> response) {
                    // Success needs both an HTTP success code and a body status equal to "1",
                    // ignoring case; the header dot passed in then takes the colour for
                    // sentStatus. A failed call is only logged, so the header dot keeps its
                    // previous colour.
                    if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("1")) {
                        if (sentStatus.equalsIgnoreCase("1")) {
                            imgStatus.setImageResource(R.drawable.bg_circle);
                        } else if (sentStatus.equalsIgnoreCase("2")) {
                            imgStatus.setImageResource(R.drawable.bg_circle_red);
                        } else if (sentStatus.equalsIgnoreCase("3")) {
                            imgStatus.setImageResource(R.drawable.bg_circle_yellow);
                        } else if (sentStatus.equalsIgnoreCase("4")) {
                            imgStatus.setImageResource(R.drawable.bg_circle_green);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClientDetails> call, Throwable t) {
                    Log.e("onFailure", t + "");
                }
            });
        } else {
            Utility.alertOffline(context);
        }
    }

    /**
     * Builds a new non-cancellable dialog on each call; hideProgress dismisses only the most
     * recent one, and only if it is still showing.
     */
    private void displayProgress() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
