/*
 * Renders the home search screen. init wires a category list read from the default Realm, a search
 * box that passes its text and the saved city and state ids to a results screen, and several
 * shortcut buttons. showSliderLayout builds an auto-advancing banner pager from the store saved in
 * preferences. onCreateView must inflate the binding before init runs, because every listener and
 * view update goes through it. onResume counts visits and, on every 43rd one, may offer a review
 * or share dialog in alternation; onDestroyView cancels the banner timer and closes the Realm
 * instance that init opened.
 */
package com.galdaren.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galdaren.DrawableClickListener;
import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.EditYourStoreActivity;
import com.galdaren.activity.FreeDeliveryactivity;
import com.galdaren.activity.PickCityActivity;
import com.galdaren.activity.RegisterBusinessActivity;
import com.galdaren.activity.SearchResultNewActivity;
import com.galdaren.activity.ZapSemContactActivity;
import com.galdaren.activity.instagramlogin.AppPreferences;
import com.galdaren.adapter.CategoryWithSubCategoryAdapter;
import com.galdaren.adapter.SlidingImage_Adapter;
import com.galdaren.databinding.FragmentSearchNewBinding;
import com.galdaren.utility.InputValidator;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utilities;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.Categories;
import com.galdaren.ws.ResponseObject.FilterStoresModel;
import com.galdaren.ws.ResponseObject.User;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;
import com.jaychang.st.SimpleText;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SearchNewFragment extends Fragment {

    /**
     * Host activity cached in onCreate and read again in onCreateView and onResume while still
     * null, since most calls below use it as the Context.
     */
    Activity activity;
    InputValidator inputValidator;
    FragmentSearchNewBinding binding;
    CategoryWithSubCategoryAdapter categoryWithSubCategoryAdapter;
    private static final int REQUEST_CHECK_PERMISSION = 101;
    MainActivity mainActivity;
    private ReviewManager reviewManager;
    /**
     * Zero means no city chosen; init fills both from the selectedCityId and selectedStateId
     * preferences only while cityId is still 0, and performSearch forwards them unchanged.
     */
    private int cityId = 0, stateId = 0;
    private String cityName = "";
    RealmList<Categories> categories;
    private Realm realm;
    private Timer swipeTimer;
    /**
     * Static, so the page index and page count are shared by every instance and outlive the view;
     * the timer runnable reads both and the page listener writes currentPage.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private ProgressDialog mProgressDialog = null;
    private AppPreferences appPreferences = null;

    /**
     * Copied from the saved store in init. showSliderLayout shows two slides only when isVisible
     * is "1" and type is "0", and the create-store button picks its target by isVisible.
     */
    private String isVisible = "";
    private String type = "";

    private String token = null;
    /**
     * Store read from preferences under store/storeDetail; when it is null, init skips both the
     * slider and the create-store visibility update.
     */
    private FilterStoresModel clickedStore;

    /**
     * Builds an instance with no arguments bundle; all of its state comes from preferences once
     * the view is created.
     */
    public static SearchNewFragment getInstance() {
        SearchNewFragment searchNewFragment = new SearchNewFragment();
        return searchNewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_new, container, false);
        View view = binding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        // The free-delivery button appears only when the freedeliveryshow preference is exactly
        // "0"; a missing value or any other value hides it.
        if (PrefData.getStringPrefs(activity, "freedeliveryshow") != null && PrefData.getStringPrefs(activity, "freedeliveryshow").equals("0")) {
            binding.btnFreeDeliveryStores.setVisibility(View.VISIBLE);
        } else {
            binding.btnFreeDeliveryStores.setVisibility(View.GONE);
        }
        // init needs both binding and activity, and both are set just above.
        init();
        // appPreferences is assigned only here, after init, and it is what logout clears.
        appPreferences = new AppPreferences(activity);
        return view;
    }


    public void showSliderLayout() {
        int Low = 1;
        int High = 2;
        Random random = new Random();
        // With Low 1 and High 2 this is nextInt(2), which is 0 or 1.
        int randomResult = random.nextInt(High - Low + 1);
        Integer[] imgList = null;
        String[] listArray = null;
        // Two slides in random order when the store is visible and of type 0, otherwise a single
        // Promotions slide; the image and label arrays are built in matching order, so index i of
        // each describes one slide.
        if (isVisible != null && type != null && isVisible.equals("1") && type.equals("0")) {
            // Example: randomResult 0 puts removed_space with Promotions first, while 1 puts
            // slider with PremiumPlan first.
            if (randomResult == 0) {
                imgList = new Integer[]{
                        R.drawable.removed_space,
                        R.drawable.slider
                };

                listArray = new String[]{"Promotions", "PremiumPlan"};
            } else {
                imgList = new Integer[]{
                        R.drawable.slider,
                        R.drawable.removed_space
                };

                listArray = new String[]{"PremiumPlan", "Promotions"};
            }
        } else {
            imgList = new Integer[]{
                    R.drawable.removed_space
            };

            listArray = new String[]{"Promotions"};
        }


        ArrayList<Integer> ImageArray = new ArrayList<>();
        ArrayList<String> imageList_url = new ArrayList<>();


        ImageArray.addAll(Arrays.asList(imgList));
        imageList_url.addAll(Arrays.asList(listArray));

        // clickedStore must be non-null here, because its id and name are read directly; init
        // calls this only after checking it.
        binding.pager.setAdapter(new SlidingImage_Adapter(activity, ImageArray, imageList_url, String.valueOf(clickedStore.getId()), clickedStore.getName()));
        binding.indicator.setViewPager(binding.pager);
        final float density = getResources().getDisplayMetrics().density;
        binding.indicator.setRadius(5 * density);

        // Example: two slides give NUM_PAGES 2, so the runnable moves to page 0 and then 1, and
        // when it reads currentPage 2 it resets it to 0 before moving the pager.
        NUM_PAGES = imgList.length;

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                binding.pager.setCurrentItem(currentPage++, true);
            }
        };
        // The Timer fires on its own thread every 3000 ms after a 3000 ms delay and only posts
        // Update, so it never touches views directly; onDestroyView cancels it.
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);

        // Pager listener over indicator
        binding.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Writes the selected position back so that the next timer tick starts from the
                // page the pager last reported, including a page swiped by hand.
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = getActivity();
        }
        // Runs on every resume, so each return to this screen counts as one visit toward the popup
        // counter.
        showPopupForShareAndReview();
    }

    private void init() {
        reviewManager = ReviewManagerFactory.create(activity);
        // The location permission is asked at most once while this flag stays set, because the
        // flag becomes true right after the check whether or not the request was shown or granted.
        if (!PrefData.getBooleanPrefs(activity, "location_permission")) {
            int checkLocation = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkLocation != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CHECK_PERMISSION);
            }
            PrefData.setBooleanPrefs(activity, "location_permission", true);
        }
        // The shimmer runs only until the synchronous Realm read below chooses between the list
        // and the no-data text; both branches stop it.
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        categoryWithSubCategoryAdapter = new CategoryWithSubCategoryAdapter(activity);
        binding.rvBusinessCategory.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvBusinessCategory.setAdapter(categoryWithSubCategoryAdapter);
        binding.rvBusinessCategory.setItemAnimator(new DefaultItemAnimator());

        inputValidator = new InputValidator(activity);
        realm = Realm.getDefaultInstance();

        // Categories come from the local Realm with no network call, so an empty table shows the
        // no-data text.
        categories = new RealmList<>();
        categories.addAll(realm.where(Categories.class).findAll());
        // Saved ids are stored as strings, and parseInt throws NumberFormatException on
        // non-numeric text; an id that is already set is not overwritten.
        if (cityId == 0 && PrefData.getStringPrefs(activity, "selectedCityId") != null && Utility.isNotEmpty(PrefData.getStringPrefs(activity, "selectedCityId"))) {
            cityId = Integer.parseInt(PrefData.getStringPrefs(activity, "selectedCityId"));
            stateId = Integer.parseInt(PrefData.getStringPrefs(activity, "selectedStateId"));
        }
        cityName = PrefData.getStringPrefs(activity, "selectedCityName");
        clickedStore = Utilities.getSavedObjectFromPreference(activity, "store", "storeDetail", FilterStoresModel.class);
        if (clickedStore != null) {
            // type is copied only when is_visible is present, while the user_store_type preference
            // is saved whenever type is present.
            if (clickedStore.getIs_visible() != null) {
                isVisible = clickedStore.getIs_visible();
                type = clickedStore.getType();
            }
            if (clickedStore.getType() != null) {
                PrefData.setStringPrefs(getContext(), "user_store_type", clickedStore.getType());
            }
            showSliderLayout();
            // The create-store button is hidden only when is_visible equals "1" ignoring case; any
            // other value, or null, shows it.
            if (clickedStore.getIs_visible() != null && clickedStore.getIs_visible().equalsIgnoreCase("1")) {
                binding.imgCreateStore.setVisibility(View.GONE);
            } else {
                binding.imgCreateStore.setVisibility(View.VISIBLE);
            }
        }

        // Both header actions replace content_frame and add to the back stack, so Back returns to
        // this fragment.
        binding.imgHeaderLogo.setOnClickListener(v -> getParentFragmentManager().beginTransaction().replace(R.id.content_frame, new HostFragment()).addToBackStack(HostFragment.class.getName()).commit());
        binding.llUserSwitch.setOnClickListener(v -> getParentFragmentManager().beginTransaction().replace(R.id.content_frame, ProfileFragment.getInstance()).addToBackStack(ProfileFragment.class.getName()).commit());
        binding.imgCreateStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isVisible is "0", the user is sent to register a business and the host
                // activity finishes; any other value, including an empty one, opens the store
                // editor flagged to create a new store.
                if (Utility.isNotEmpty(isVisible) && isVisible.equalsIgnoreCase("0")){
                    Intent intent = new Intent(activity, RegisterBusinessActivity.class);
                    startActivity(intent);
                    activity.finish();
                }else{
                    Intent intent = new Intent(getActivity(), EditYourStoreActivity.class);
                    intent.putExtra("com.galdaren.activity.create_new_store", true);
                    startActivity(intent);
                }
            }
        });

        binding.editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint is shown only while the box has focus.
                if (hasFocus) {
                    binding.editSearch.setHint(getString(R.string.search_here));
                } else {
                    binding.editSearch.setHint("");
                }
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and returning false leaves other actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text adds the clear icon on the right, and the drawable click listener
                // below clears the text when that side is tapped.
                if (s.toString().length() > 0) {
                    binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_search_new), null, ContextCompat.getDrawable(activity, R.drawable.ic_baseline_clear_24px), null);
                } else {
                    binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_search_new), null, null, null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editSearch.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        // Clearing the text also fires onTextChanged with empty text, which sets
                        // the same single search icon.
                        binding.editSearch.setText("");
                        binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_search_new), null, null, null);
                        break;
                    default:
                        break;
                }
            }
        });

        // categories was created in init, so this branch depends only on its size.
        if (categories != null && categories.size() > 0) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.rvBusinessCategory.setVisibility(View.VISIBLE);
            binding.txtNoData.setVisibility(View.GONE);
            categoryWithSubCategoryAdapter.addAll(categories);
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.rvBusinessCategory.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
        }

        binding.txtStoreCount.setVisibility(View.VISIBLE);
        // The store count and the city name fill the two placeholders of the string resource; a
        // null city name becomes empty text.
        binding.txtStoreCount.setText(String.format(getString(R.string.negocios_cadastrados_em_lndaiatuba), "" + PrefData.getIntPrefs(activity, "storeCount"), "" + (cityName != null ? cityName : "")));

        if (cityName != null && cityName.length() > 0) {
            // Only the first occurrence of the city name in the sentence is underlined and made
            // tappable, and tapping it opens the city picker; with no city name the sentence stays
            // plain.
            SimpleText content = SimpleText.from(binding.txtStoreCount.getText().toString()).first(cityName).pressedTextColor(R.color.white).underline().onClick(binding.txtStoreCount, new OnTextClickListener() {
                @Override
                public void onClicked(CharSequence text, Range range, Object data) {
                    Intent intent = new Intent(activity, PickCityActivity.class);
                    startActivity(intent);
                }
            });
            binding.txtStoreCount.setText(content);
        }

        binding.btnDialer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ZapSemContactActivity.class);
                startActivity(intent);
            }
        });

        binding.btnFreeDeliveryStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FreeDeliveryactivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Drops the cached token and wipes AppPreferences; it does not touch PrefData values or leave
     * this screen.
     */
    public void logout() {
        token = null;
        appPreferences.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void performSearch() {
        Utility.hideKeyboard(activity);
        // The keyboard is hidden both through Utility and directly through InputMethodManager,
        // using the search box's window token.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
        // Empty text shows the required-field toast and starts nothing; otherwise the query is
        // sent along with cityId and stateId, which remain 0 when no city was saved.
        if (Utility.isNotEmpty(binding.editSearch.getText().toString())) {
            Bundle bundle = new Bundle();
            bundle.putString("SearchByName", binding.editSearch.getText().toString());
            bundle.putInt("cityId", cityId);
            bundle.putInt("stateId", stateId);
            Intent intent = new Intent(activity, SearchResultNewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_required), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false with a toast when no city is chosen; otherwise it returns the validator's
     * presence check on the search box.
     */
    private boolean isInputValidation() {
        if (cityId != 0) {
            return inputValidator.validateStringPresence(binding.editSearch);
        } else {
            Toast.makeText(activity, getString(R.string.please_selete_city), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before the view goes away, since its runnable moves
        // binding.pager.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        // Closes the Realm instance opened in init; the isClosed check keeps it from being closed
        // twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run for an instance whose view was never inflated.
        if (binding != null && binding.shimmerLayout != null)
            binding.shimmerLayout.stopShimmer();
    }

    public void showPopupForShareAndReview() {
        int count = 0, isReviewd = 0, isShared = 0, isProfileUpdated = 0;
        // Each ternary yields the stored int unchanged; 0 in isReviewed or isShared means the user
        // has not confirmed that dialog.
        count = PrefData.getIntPrefs(activity, "homeScreenCount") != 0 ? PrefData.getIntPrefs(activity, "homeScreenCount") : 0;
        isReviewd = PrefData.getIntPrefs(activity, "isReviewed") != 0 ? PrefData.getIntPrefs(activity, "isReviewed") : 0;
        isShared = PrefData.getIntPrefs(activity, "isShared") != 0 ? PrefData.getIntPrefs(activity, "isShared") : 0;
        isProfileUpdated = PrefData.getIntPrefs(activity, "isProfileUpdated");

        User user = (User) PrefData.getObjectPreference(activity, "user", User.class);
        int isSharingPopup = PrefData.getIntPrefs(activity, "isSharingPopup");

        // The counter is saved before the check, so a visit counts even when no dialog shows.
        // Example: a stored 42 becomes 43, and 43 % 43 == 0 triggers a popup; a stored 43 becomes
        // 44, and nothing shows again until 86.
        PrefData.setIntPrefs(activity, "homeScreenCount", count + 1);
        if ((count + 1) % 43 == 0) {
            // isSharingPopup toggles on each trigger to alternate which dialog is tried first: 0
            // tries review and then share, 1 tries share and then review. A dialog that was
            // already confirmed is skipped, so nothing shows once both flags are 1.
            if (isSharingPopup == 0) {
                PrefData.setIntPrefs(activity, "isSharingPopup", 1);
                if (isReviewd == 0) {
                    showReviewDialog();
                } else {
                    if (isShared == 0) {
                        showSharingDialog();
                    }
                }
            } else if (isSharingPopup == 1) {
                PrefData.setIntPrefs(activity, "isSharingPopup", 0);
                if (isShared == 0) {
                    showSharingDialog();
                } else {
                    if (isReviewd == 0) {
                        showReviewDialog();
                    }
                }
            }

        }
    }

    void showReviewDialog() {
        // Cancel only dismisses the dialog, leaving isReviewed at 0, so the review dialog can
        // appear again at a later trigger.
        new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).setContentText(activity.getResources().getString(R.string.give_reviews)).setCancelText("Não").setConfirmText("Sim").showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                // The flag is set on confirm, before the store opens, so later triggers skip
                // review whatever the user does there.
                PrefData.setIntPrefs(activity, "isReviewed", 1);

                final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
                // The market: URI targets the Play Store app; when no app can handle it,
                // ActivityNotFoundException switches to the web page for the same package.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        }).show();
    }

    void showSharingDialog() {
        new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).setContentText(activity.getResources().getString(R.string.share_app)).setCancelText("Não").setConfirmText("Sim").showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
                // As with review, the flag is set on confirm before the chooser opens, and cancel
                // leaves it at 0.
                PrefData.setIntPrefs(activity, "isShared", 1);

                String appPackageName = "https://play.google.com/store/apps/details?id=" + activity.getPackageName(); // getPackageName() from Context or Activity object
                String shareBody = "AZpop - App para Achar o WhatsApp de Qualquer Negócio \n\n" +
                        "Baixe o app no Google PlayStore! Clique abaixo: " + appPackageName;

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sendIntent.setType("text/plain");
                // The chooser lists the apps that accept text/plain sends, and the message carries
                // the store link appended to the body.
                startActivity(Intent.createChooser(sendIntent, "Choose an app"));
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
