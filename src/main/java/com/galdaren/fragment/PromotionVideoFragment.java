/*
 * Shows one promoted product from the backend, with its price, purchase count, a YouTube video,
 * its reviews and WhatsApp actions. getPromotionDetail sends the access key, device type and
 * stored user id, then fills the data-bound layout and keeps the product in productDetails. The
 * review button, the order flow and the video setup all read that field later. The fetch runs from
 * onCreateView, again in onResume and in onPageSelected, so the screen refreshes each time it is
 * shown. Ordering calls the purchase API first and opens a WhatsApp chat with the seller phone
 * only when the server answers status "1".
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.R;
import com.galdaren.activity.ReviewProductActivity;
import com.galdaren.adapter.ProductRatingsAdapter;
import com.galdaren.databinding.FragmentPromotionVideoBinding;
import com.galdaren.model.staticjson;
import com.galdaren.network.ApiClient;
import com.galdaren.network.ApiInterface;
import com.galdaren.util.FullScreenHelper;
import com.galdaren.util.WhatsAppHelpers;
import com.galdaren.utility.Global;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Products;
import com.galdaren.ws.model.CommonResponse;
import com.galdaren.ws.model.ProductReviewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Click handlers and the order call dereference productDetails, so they expect a successful fetch
 * to have stored it first.
 */
public class PromotionVideoFragment extends Fragment {
    /**
     * Cached in onCreate and read again in onCreateView if still null; the network callbacks and
     * dialogs use it as their Context.
     */
    Activity activity;
    FragmentPromotionVideoBinding binding;
    /**
     * Created on the first showLoadingDialog call and reused after that, so at most one progress
     * dialog exists per fragment.
     */
    ProgressDialog mProgressDialog;
    MediaController mediaControls;
    private FullScreenHelper fullScreenHelper;
    /**
     * Seller phone from the last successful fetch; openWhatsapp opens its chat with this number.
     */
    String phoneNumber;
    String productTitle;
    private ProductRatingsAdapter mProductRatingsAdapter;
    private Products productDetails;
    /**
     * Price written into the order message: the discounted price when it is non-zero, otherwise
     * the money price, which is 0 when the price is on request.
     */
    private double finalPrice = 0.0;
    /**
     * The listener now attached to each player view, kept so a later fetch can detach it before
     * adding a new one; without this each refresh would stack another onReady that loads the video
     * again.
     */
    private AbstractYouTubePlayerListener playerListener1;
    private AbstractYouTubePlayerListener playerListener;

    /**
     * Takes no arguments; all content comes from the network after the view is created.
     */
    public static PromotionVideoFragment newInstance() {
        PromotionVideoFragment fragment = new PromotionVideoFragment();
        return fragment;
    }

    static List<staticjson> freetsarjson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here so the asynchronous callbacks have a Context without calling getActivity
        // each time.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_promotion_video,
            container, false);
        view = binding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        // Used by the full-screen listener to switch the host activity in and out of full-screen
        // layout.
        fullScreenHelper = new FullScreenHelper(getActivity());

        // Listeners are attached before any data arrives; their handlers read productDetails when
        // clicked, not at setup.
        clicklisteners();
        // First fetch; onResume fetches again right after, so the first display sends two
        // requests.
        getPromotionDetail();
        return view;
    }


    /**
     * Reads the whole asset into one buffer sized by available() with a single read and decodes it
     * as UTF-8; returns null if opening or reading throws IOException.
     */
    public String getJsonFromAssets(String jsonFileName) {

        try {
            InputStream json = activity.getAssets().open(jsonFileName);
            byte[] buffer = new byte[json.available()];
            json.read(buffer);
            json.close();
            return new String(buffer, "UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When offline it only shows the offline alert, and the views keep whatever the previous fetch
     * put there.
     */
    public void getPromotionDetail() {

        if (Utility.isConnected(activity)) {

            // Cancelable loading dialog; both onResponse and onFailure hide it before touching the
            // views.
            showLoadingDialog(getString(R.string.loading), true);
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(activity, "userId"));
            Call<CommonResponse> call = ApiClient.getClient().create(ApiInterface.class).getVideoPromoDetails(params);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                    hideLoadingDialog();
                    // A null body, as Retrofit gives for a non-2xx HTTP reply, takes the final
                    // branch and shows the no-data view without a toast.
                    if (response != null && response.body() != null) {
                        CommonResponse.Data responseHandler = response.body().getData();
                        // Status is compared as the string "1", ignoring case; any other value
                        // shows the server message and hides the content.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            if (responseHandler.getProducts_detail() != null) {
                                binding.txtNoData.setVisibility(View.GONE);
                                binding.editStoreParentScrollView.setVisibility(View.VISIBLE);
                                // A blank title becomes " - ", which the WhatsApp order message
                                // also uses.
                                productTitle = Utility.isNotEmpty(responseHandler.getProducts_detail().getTitle()) ? responseHandler.getProducts_detail().getTitle() : " - ";
                                binding.productTitleName.setText(productTitle);
                                productDetails = responseHandler.getProducts_detail();
                                // Concatenating "" with a double never gives an empty string, so
                                // in effect this branch runs whenever the discounted price is
                                // non-zero. Example: money 100.5 and discounted 80 give a
                                // struck-through "R$100,50" followed by two tabs and "R$" plus the
                                // comma-converted 80.
                                if (Utility.isNotEmpty("" + responseHandler.getProducts_detail().getDiscounted_price()) && responseHandler.getProducts_detail().getDiscounted_price() != 0) {
                                    // String.format uses the default locale, so the separator may
                                    // already be a comma; the replace turns a dot into a comma in
                                    // either case.
                                    String finalPrice1 = String.format("%.2f", responseHandler.getProducts_detail().getMoney_price()).replace(".", ",");
                                    finalPrice = responseHandler.getProducts_detail().getDiscounted_price();
                                    String htmlStrings = "<strike>R$" + finalPrice1 + "</strike>" + "\t\t" + "R$" + Utilities.convertDotToComma(responseHandler.getProducts_detail().getDiscounted_price());
                                    Spanned spannedText = HtmlCompat.fromHtml(activity, htmlStrings, HtmlCompat.FROM_HTML_MODE_LEGACY);
                                    binding.txtMoney.setMovementMethod(LinkMovementMethod.getInstance());
                                    binding.txtMoney.setText(spannedText);
                                    binding.txtOrderwhatsapp.setText("Pedir Agora por WhatsApp");
                                } else {
                                    // A zero money price means the price is on request, so the
                                    // button asks for a quote instead of an order.
                                    if (responseHandler.getProducts_detail().getMoney_price() == 0) {
                                        binding.txtOrderwhatsapp.setText("Pedir Orçamento");
                                        binding.txtMoney.setText("Preço sob consulta");
                                    } else {
                                        String finalPrice = String.format("%.2f", responseHandler.getProducts_detail().getMoney_price()).replace(".", ",");
                                        String fullString = "<b>R$" + finalPrice + "</b> ou <b>" + responseHandler.getProducts_detail().getPointsPrice() + " Pontos</b>";
                                        binding.txtMoney.setText("R$" + finalPrice);
                                        binding.txtOrderwhatsapp.setText("Pedir Agora por WhatsApp");
                                    }
                                    // Set after both inner branches, so finalPrice is 0 in the
                                    // on-request case.
                                    finalPrice = responseHandler.getProducts_detail().getMoney_price();
                                }
                                // The count text is written only when non-empty; otherwise the
                                // label keeps its layout or previous text.
                                if (responseHandler.getProducts_detail().getPurchase_count() != null && Utility.isNotEmpty(responseHandler.getProducts_detail().getPurchase_count())) {
                                    binding.txtPurchaseCount.setText(responseHandler.getProducts_detail().getPurchase_count() + " Pessos já compraram");
                                }
                                // The player is set up only for a non-empty value, which is passed
                                // to the player library's loadOrCueVideo as the video to play.
                                if (responseHandler.getProducts_detail().getVideo_url() != null && Utility.isNotEmpty(responseHandler.getProducts_detail().getVideo_url())) {
                                    initYouTubePlayerView(responseHandler.getProducts_detail().getVideo_url());
                                }

                                androidx.core.text.HtmlCompat.fromHtml("<b> Vendedor: </b>" + responseHandler.getProducts_detail().getStore_name() + "<br/><b> Cidade: </b>" + responseHandler.getProducts_detail().getCity() + " <br/>", androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);

                                // Saved for openWhatsapp, which runs later from the order flow.
                                phoneNumber = responseHandler.getProducts_detail().getPhone_no();
                                // Must follow the assignment of productDetails above, because it
                                // reads the review list from that field.
                                setupRecyclerView();
                                // Replaced on every successful fetch; the handler captures
                                // responseHandler, so it shares the data from the fetch that
                                // installed it.
                                binding.llShare.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        String price;
                                        String link = "";
                                        String gift = "";

                                        // With a discount, price holds the normal price line and
                                        // link holds the bold discounted line; the gift text is
                                        // added only when there is no discount and the price is
                                        // non-zero.
                                        if (responseHandler.getProducts_detail().getDiscounted_price() != 0) {
                                            price = " Preço normal: R$" + Utilities.convertDotToComma(responseHandler.getProducts_detail().getMoney_price()) + "\n";
                                            link = "💲 *Preço com desconto: R$" + Utilities.convertDotToComma(responseHandler.getProducts_detail().getDiscounted_price()) + "*";
                                        } else {
                                            if (responseHandler.getProducts_detail().getMoney_price() == 0) {
                                                price = "Preço sob consulta";
                                            } else {
                                                price = "R$ " + Utilities.convertDotToComma(responseHandler.getProducts_detail().getMoney_price());
                                                if (responseHandler.getProducts_detail().getGift() != null) {
                                                    gift = "\n*Brinde:* " + responseHandler.getProducts_detail().getGift();
                                                }
                                            }
                                        }

                                        if (responseHandler.getProducts_detail().getGift() != null && Utility.isNotEmpty(responseHandler.getProducts_detail().getGift())) {
                                            responseHandler.getProducts_detail().getGift();
                                        }

                                        // Joins the title, price, discount line, gift and a fixed
                                        // order link into one message and passes no image to the
                                        // share helper.
                                        String mMessage = "Veja que bacana este item que achei! 👇" + "\n" + "✅" + responseHandler.getProducts_detail().getTitle() + "\n" + "💲" + price + link + gift + "\n" + "📱  " + "Link para fazer pedido: https://shop.example/promo" + "\n";
                                        WhatsAppHelpers.shareWhatsAppImage(activity, mMessage, null);

                                    }
                                });
                            } else {
                                // Status "1" without product detail still counts as no data and
                                // shows the server message.
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.editStoreParentScrollView.setVisibility(View.GONE);
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.editStoreParentScrollView.setVisibility(View.GONE);
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        }


                    } else {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.editStoreParentScrollView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponse> call, Throwable t) {
                    // On network failure it logs, hides the dialog and shows the no-data view,
                    // with no message to the user.
                    Log.e("onFailure", "" + t);
                    hideLoadingDialog();
                    binding.txtNoData.setVisibility(View.VISIBLE);
                    binding.editStoreParentScrollView.setVisibility(View.GONE);
                }
            });
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Refetches each time the fragment resumes, so returning from the review screen or WhatsApp
     * reloads the product and its reviews.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPromotionDetail();
    }


    /**
     * Records the purchase on the server before contacting the seller; it needs productDetails
     * from a prior fetch for the product id.
     */
    private void callMakeProductOrderApi() {

        if (Utility.isConnected(activity)) {

            showLoadingDialog(getString(R.string.loading), true);
            HashMap<String, String> params = new HashMap<>();
            params.put("access_key", Global.ACCESS_USERNAME);
            params.put("device_type", Global.DEVICE_TYPE);
            params.put("user_id", PrefData.getStringPrefs(activity, "userId"));
            // String.valueOf never returns an empty string, so the product id is always sent as
            // its decimal text.
            params.put("product_id", Utility.isNotEmpty(String.valueOf(productDetails.getId())) ? String.valueOf(productDetails.getId()) : "");
            Call<CommonResponse> call = ApiClient.getClient().create(ApiInterface.class).addVideoPromoPurchase(params);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                    hideLoadingDialog();
                    if (response != null && response.body() != null) {
                        CommonResponse.Data data = response.body().getData();
                        // Updates the purchase count before checking the status, so the label
                        // refreshes even when the order is refused; it expects the response data
                        // to carry the product detail.
                        if (data.getProducts_detail().getPurchase_count() != null && Utility.isNotEmpty(data.getProducts_detail().getPurchase_count())) {
                            binding.txtPurchaseCount.setText(data.getProducts_detail().getPurchase_count() + " PESSAOS JÁ COMPRARAM");
                        }

                        // Only status "1" opens the seller chat; any other status shows the
                        // not-enough-points warning.
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            openWhatsapp();
                        } else {
                            SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("Você não possui pontos suficientes. Visite a seção Meus Pontos para saber como ganhar mais pontos")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                });
                            // Not cancelable, so only the confirm button closes the warning.
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<CommonResponse> call, Throwable t) {
                    Log.e("onFailure", "" + t);
                    hideLoadingDialog();
                }
            });
        } else {
            Utility.alertOffline(activity);
        }
    }

    /**
     * Example: title "Camiseta" and finalPrice 49.9 give a bold greeting, a blank line, "*Nome:*
     * Camiseta" and "*Preço:* R$ " plus the comma-converted 49.9, sent to phoneNumber.
     */
    private void openWhatsapp() {
        String name = "*Nome:* " + productTitle + "\n";
        String price = "*Preço:* R$ " + Utilities.convertDotToComma(finalPrice) + "\n";
        String mMessage = "*Olá. Gostaria de fazer um pedido do seguinte produto / serviço (achei no AZpop):*\n\n" + name + price;
        WhatsAppHelpers.launchWhatsAppCustom(activity, phoneNumber, mMessage);
    }


    /**
     * Orientation "1" shows youtubePlayerView1 and hides the other view; any other value does the
     * reverse, so only one player is visible. Each path swaps out its old listener, so repeated
     * fetches leave one onReady per view.
     */
    private void initYouTubePlayerView(String url) {

        if (productDetails.getVideo_orientation().equals("1")) {
            binding.youtubePlayerView1.setVisibility(View.VISIBLE);
            binding.youtubePlayerView.setVisibility(View.GONE);
            getLifecycle().addObserver(binding.youtubePlayerView1);
            if (playerListener1 != null) {
                binding.youtubePlayerView1.removeYouTubePlayerListener(playerListener1);
            }
            playerListener1 = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // Starts at 0 seconds; the library loads and plays when the lifecycle is
                    // resumed and only cues the video otherwise.
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), url, 0f);
                    // Turns off automatic initialization once the player is ready.
                    binding.youtubePlayerView1.setEnableAutomaticInitialization(false);
                }

            };
            binding.youtubePlayerView1.addYouTubePlayerListener(playerListener1);
        } else {
            binding.youtubePlayerView1.setVisibility(View.GONE);
            binding.youtubePlayerView.setVisibility(View.VISIBLE);
            getLifecycle().addObserver(binding.youtubePlayerView);
            if (playerListener != null) {
                binding.youtubePlayerView.removeYouTubePlayerListener(playerListener);
            }
            playerListener = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), url, 0f);
                    binding.youtubePlayerView.setEnableAutomaticInitialization(false);
                }
            };
            binding.youtubePlayerView.addYouTubePlayerListener(playerListener);
        }
    }

    /**
     * Entering full screen locks the activity to landscape and applies the helper's full-screen
     * layout; exiting locks portrait and restores it. The listener is attached to
     * youtubePlayerView only, not youtubePlayerView1.
     */
    private void addFullScreenListenerToPlayer() {
        binding.youtubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreenHelper.enterFullScreen();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullScreenHelper.exitFullScreen();

            }
        });
    }

    /**
     * Attaches the three button handlers once per created view; they read fragment state only when
     * clicked.
     */
    public void clicklisteners() {
        binding.btnAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An is_reviewed of 0 opens the review screen with the product id passed as a
                // string; any other value shows an already-reviewed warning.
                if (productDetails.getIs_reviewed() == 0) {

                    Intent intent = new Intent(activity, ReviewProductActivity.class);
                    intent.putExtra("productId", "" + productDetails.getId());
                    startActivity(intent);

                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                        .setContentText("Você já avaliou esse profissional e/ou lojista")
                        .setConfirmClickListener(sDialog -> sDialog.dismiss());
                    pDialog.setCancelable(false);
                    pDialog.show();
                }
            }
        });
        binding.btnSendLinkWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a chat with a fixed number and a message from string resources; it does
                // not depend on the fetched product.
                WhatsAppHelpers.launchWhatsAppCustom(activity, "10000000000", getString(R.string.quero_impulsionar_meu_neg_cio_com_o_azpop));
            }
        });

        binding.btnLinkWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ordering goes through the purchase API; the WhatsApp chat opens only from its
                // success path.
                callMakeProductOrderApi();
            }
        });

    }

    /**
     * Refetches the promotion for any position; the position value is not used.
     */
    public void onPageSelected(int position) {
        getPromotionDetail();
    }


    /**
     * The first call builds the dialog with ProgressDialog.show and swaps in a mutated copy of a
     * default ProgressBar's indeterminate drawable, so tint changes do not reach the shared
     * drawable. Later calls reuse that dialog, updating its message and cancelability before
     * showing it again.
     */
    public void showLoadingDialog(String message, Boolean isCancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(activity, null, message, false, isCancelable);
            Drawable drawable = new ProgressBar(activity).getIndeterminateDrawable().mutate();
            mProgressDialog.setIndeterminateDrawable(drawable);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so calling it twice or before any show does nothing.
     */
    public void hideLoadingDialog() {

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * A null or empty review list hides the list view; a non-empty one rebuilds the adapter and
     * shows it.
     */
    private void setupRecyclerView() {

        List<ProductReviewModel> list = productDetails.getReviewsList();

        if (list != null && list.size() > 0) {
            setupRatingRecyclerView(list);
            binding.activityStoreDetailsRatingRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.activityStoreDetailsRatingRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new layout manager and adapter each time, so a refetch replaces the old reviews
     * instead of appending to them.
     */
    private void setupRatingRecyclerView(List<ProductReviewModel> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.activityStoreDetailsRatingRecyclerView.setLayoutManager(layoutManager);
        mProductRatingsAdapter = new ProductRatingsAdapter(list);
        binding.activityStoreDetailsRatingRecyclerView.setAdapter(mProductRatingsAdapter);
    }

}
