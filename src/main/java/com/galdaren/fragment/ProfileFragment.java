/*
 * Renders a profile screen whose header shows the stored user's name, email and phone, and whose
 * rows open other screens. init attaches every click listener once, when the view is created.
 * setUserData rereads the stored user both then and on each resume, so changes made on other
 * screens appear when the user returns. Protected rows check the stored is_authorized flag: an
 * authorized user goes straight to the target screen. Otherwise the user goes to password login if
 * a password is stored, or to registration if not. Logins are started for a result so that
 * onActivityResult can continue the tap.
 */
package com.galdaren.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galdaren.R;
import com.galdaren.activity.ContactAdminActivity;
import com.galdaren.activity.EditYourStoreActivity;
import com.galdaren.activity.MerchantActivity;
import com.galdaren.activity.NotificationActivity;
import com.galdaren.activity.PasswordLoginActivity;
import com.galdaren.activity.PasswordRegistrationActivity;
import com.galdaren.activity.PickCityActivity;
import com.galdaren.activity.ProfileActivity;
import com.galdaren.activity.RecentFavouritesActivity;
import com.galdaren.databinding.FragmentProfileBinding;
import com.galdaren.utility.PrefData;
import com.galdaren.utility.Utility;
import com.galdaren.ws.ResponseObject.User;

/**
 * Fragment to display the user's Profile detail like user name,Email Id,Phone number.
 */
public class ProfileFragment extends Fragment {

    /**
     * Views inflated in onCreateView; every listener and setUserData reach the screen through it,
     * so none may run before inflation.
     */
    FragmentProfileBinding binding;
    /**
     * Host activity cached in onCreate, and fetched again in onCreateView and onResume if it is
     * still null.
     */
    Activity activity;
    /**
     * Last user loaded by setUserData; nothing else reads it.
     */
    User user;

    /**
     * Builds a fragment with no arguments; all of its data comes from preferences.
     */
    public static ProfileFragment getInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets pan mode on the host's whole window, not only this fragment, each time the view is
        // built.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Passes false because the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        View view = binding.getRoot();
        if (activity == null) {
            activity = getActivity();
        }
        // Runs before the view is returned, so the listeners and header are ready before the first
        // display.
        init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null) {
            activity = getActivity();
        }
        // Runs again on every resume, so the first display loads the user twice: once from init
        // and once here.
        setUserData();
    }

    /**
     * Method to initialize the view and other things...
     */
    private void init() {

        // A stored value of 0 shows the create-store button and hides the switch; any other value
        // does the reverse. Only the switch row's listener depends on this branch.
        if (PrefData.getIntPrefs(activity, "user_store_open") == 0) {
            binding.imgCreateStore.setVisibility(View.VISIBLE);
            binding.llUserSwitch.setVisibility(View.GONE);
        } else {
            binding.imgCreateStore.setVisibility(View.GONE);
            binding.llUserSwitch.setVisibility(View.VISIBLE);
            binding.llUserSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the password on each tap, so a password saved after the view was built
                    // still counts.
                    String password = PrefData.getStringPrefs(activity, "password");
                    if (!PrefData.getBooleanPrefs(activity, "is_authorized")) {
                        // A null or empty password leads to registration, which is started without
                        // a result, so that tap is never continued.
                        if (password != null && !password.equalsIgnoreCase("")) {
                            Intent intent = new Intent(activity, PasswordLoginActivity.class);
                            // Code 212 maps to index 0 of the taps array in onActivityResult.
                            startActivityForResult(intent, 212);
                        } else {
                            Intent intent = new Intent(activity, PasswordRegistrationActivity.class);
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(activity, MerchantActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

        setUserData();

        // Create new stores
        binding.imgCreateStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefData.getBooleanPrefs(activity, "is_authorized")) {
                    Intent intent = new Intent(getActivity(), EditYourStoreActivity.class);
                    // Tells the editor to create a new store rather than edit an existing one.
                    intent.putExtra("com.galdaren.activity.create_new_store", true);
                    startActivity(intent);
                } else {
                    if (PrefData.getStringPrefs(activity, "password") != null && !PrefData.getStringPrefs(activity, "password").equals("")) {
                        Intent intent = new Intent(activity, PasswordLoginActivity.class);
                        // FROM_FLAG 0 is sent to login and registration only from this button.
                        intent.putExtra("FROM_FLAG", 0);
                        // Code 213 maps to index 1, imgCreateStore.
                        startActivityForResult(intent, 213);
                    } else {
                        Intent intent = new Intent(activity, PasswordRegistrationActivity.class);
                        intent.putExtra("FROM_FLAG", 0);
                        startActivity(intent);
                    }
                }
            }
        });

        // Click on user details
        binding.rlMyDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses getActivity() where other handlers use the cached field; both refer to the
                // same host while the fragment is attached.
                String password = PrefData.getStringPrefs(getActivity(), "password");


                if (!PrefData.getBooleanPrefs(getActivity(), "is_authorized")) {
                    if (password != null && !password.equalsIgnoreCase("")) {
                        Intent intent = new Intent(getActivity(), PasswordLoginActivity.class);
                        // Code 214 maps to index 2, rlMyDetails.
                        startActivityForResult(intent, 214);
                    } else {
                        Intent intent = new Intent(getActivity(), PasswordRegistrationActivity.class);
                        startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(activity, ProfileActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Click on user's store opens the merchant view when authorized, otherwise login or registration.
        binding.rlMyStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefData.getBooleanPrefs(activity, "is_authorized")) {
                    Intent intent = new Intent(activity, MerchantActivity.class);
                    // The extra's value is the same string as its key.
                    intent.putExtra("isFromSubscription", "isFromSubscription");
                    startActivity(intent);
                } else {
                    if (PrefData.getStringPrefs(activity, "password") != null && !PrefData.getStringPrefs(activity, "password").equals("")) {
                        Intent intent = new Intent(activity, PasswordLoginActivity.class);
                        // Code 215 maps to index 3, rlMyStores.
                        startActivityForResult(intent, 215);
                    } else {
                        Intent intent = new Intent(activity, PasswordRegistrationActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        // Click on user's recent favourite view....
        binding.rlRecents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recents, city, support and notification rows open with no authorization check.
                Intent intent = new Intent(activity, RecentFavouritesActivity.class);
                startActivity(intent);
            }
        });

        // User can change his city on click of this always open the city list view ..
        binding.rlChangeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PickCityActivity.class);
                startActivity(intent);
            }
        });

        // User can raise their support request....
        binding.rlSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ContactAdminActivity.class);
                startActivity(intent);
            }
        });

        // Opens the user's notifications.
        binding.rlNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NotificationActivity.class);
                startActivity(intent);
            }
        });


        // CLick on back arrow
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the back arrow to the host's own back handling.
                activity.onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 212 to 215 act only on RESULT_OK with password_login true: the login has
        // authorized the user, so the same tap again goes where it goes for an authorized user.
        if (requestCode >= 212 && requestCode <= 215 && resultCode == Activity.RESULT_OK && data.getBooleanExtra("password_login", false)) {
            // The array order must match the request codes, because the index is the code minus
            // 212. For example, 214 - 212 = 2 selects rlMyDetails. Reordering the array would
            // replay the wrong row.
            View[] taps = {binding.llUserSwitch, binding.imgCreateStore, binding.rlMyDetails, binding.rlMyStores};
            taps[requestCode - 212].performClick();
        }
    }

    /**
     * This method displays the user details set on the header item of the user profile.
     */
    private void setUserData() {
        // If no user is stored, this returns null and the whole header is left as it was.
        user = (User) PrefData.getObjectPreference(activity, "user", User.class);
        if (user != null) {

            // The name shows if either part is non-empty. A null part becomes "" and trim drops
            // the spare space: first "Jo" with a null last name gives "Jo " and then "Usuário :
            // Jo". If both parts are empty, the text view is not touched.
            if (Utility.isNotEmpty(user.getFirst_name()) || Utility.isNotEmpty(user.getLast_name())) {
                binding.txtUserName.setText("Usuário : " + ((user.getFirst_name() != null ? user.getFirst_name() : "") + " " + (user.getLast_name() != null ? user.getLast_name() : "")).trim());
            }

            // Both branches set visibility, so an email removed elsewhere is hidden on the next
            // resume instead of leaving stale text.
            if (Utility.isNotEmpty(user.getEmail_id())) {
                binding.txtUserEmail.setVisibility(View.VISIBLE);
                binding.txtUserEmail.setText(user.getEmail_id());
            } else {
                binding.txtUserEmail.setVisibility(View.GONE);
            }

            // The phone row follows the same rule as the email row: shown with the value when it
            // is non-empty, otherwise removed from the layout.
            if (Utility.isNotEmpty(user.getPhone_no())) {
                binding.txtUserMobile.setVisibility(View.VISIBLE);
                binding.txtUserMobile.setText(user.getPhone_no());
            } else {
                binding.txtUserMobile.setVisibility(View.GONE);
            }

        }
    }
}
