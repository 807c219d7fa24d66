/*
 * Robolectric tests for the classified details screen, launched directly with a classified_id
 * extra against the test server for city and state 1. They cover the shown details, the server's
 * message for an unknown id, and favouring an ad and seeing it in the favourites tab of the
 * recents screen, where it can also be removed. They also cover a double tap on the heart, the
 * advertiser's WhatsApp chat, and the problem report form. The user id is written to preferences
 * before each launch because it decides whose favourites the server answers with.
 */
package com.galdaren.activity;

import static com.galdaren.fragment.ClassifiedsFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.AppHost;
import com.galdaren.R;
import com.galdaren.fragment.ClassifiedFavouriteFragment;
import com.galdaren.fragment.ClassifiedsFragmentTest;
import com.galdaren.utility.PrefData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** One classified: its details, favouring it (and the favourites tab), WhatsApp and reporting a problem. */
@RunWith(RobolectricTestRunner.class)
public class ClassifiedDetailsActivityTest {

    /**
     * Runs before each test: calls ClassifiedsFragmentTest.clicksEnabled, which is also called
     * between two taps on the same view, starts the server, and selects city and state 1.
     */
    @Before
    public void user() throws Exception {
        ClassifiedsFragmentTest.clicksEnabled();
        AppHost.startServer();
        PrefData.setStringPrefs(AppHost.app(), "selectedCityId", "1");
        PrefData.setStringPrefs(AppHost.app(), "selectedStateId", "1");
    }

    /** The details screen as the result and favourite rows open it. */
    private static Activity details(int classifiedId) throws Exception {
        return AppHost.launch(new Intent(AppHost.app(), ClassifiedDetailsActivity.class).putExtra("classified_id", classifiedId));
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** The favourites tab of "Recentes e favoritos". */
    private static RecyclerView favourites() throws Exception {
        // Page index 2 of the recents view pager is the favourites tab. The settle lets its
        // fragment attach, and the lookup below then goes by fragment type rather than by position
        // in the fragment manager.
        Activity recents = AppHost.launch(new Intent(AppHost.app(), RecentFavouritesActivity.class));
        ((ViewPager) recents.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppHost.settle();
        for (Fragment page : ((FragmentActivity) recents).getSupportFragmentManager().getFragments()) {
            if (page instanceof ClassifiedFavouriteFragment) {
                return page.getView().findViewById(R.id.recyclerView);
            }
        }
        // Reached only when no ClassifiedFavouriteFragment is attached after the settle.
        throw new AssertionError("no favourite classifieds tab");
    }

    @Test
    public void theDetailsShowTheAdWithItsAddressAndSubcategory() throws Exception {
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        List<String> shown = texts(details(3));
        assertTrue(shown.toString(), shown.containsAll(List.of("Celular 128 GB com nota fiscal", "R$1.500,00", "Indaiatuba - SP", "Celulares")));
    }

    @Test
    public void anUnknownAdGivesTheServersMessage() throws Exception {
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        // Id 999 is not seeded, so the server's not-found message comes back and is shown as a
        // toast.
        details(999);
        assertEquals("Classificado não encontrado.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouredAdIsListedInTheFavouritesTabUntilItsHeartIsTapped() throws Exception {
        // User 3 starts with no favourite classifieds, so exactly one row is expected after
        // favouring ad 2.
        PrefData.setStringPrefs(AppHost.app(), "userId", "3");
        Activity ad = details(2);
        tap(ad.findViewById(R.id.imgFavUnFav));
        AppHost.settle();
        // The heart's activated state shows whether the ad is a favourite.
        assertTrue(ad.findViewById(R.id.imgFavUnFav).isActivated());

        RecyclerView list = favourites();
        assertEquals(1, list.getAdapter().getItemCount());
        View row = ClassifiedsFragmentTest.row(list, 0);
        assertTrue(AppHost.texts(row).contains("Mesa de jantar 6 lugares"));
        tap(row.findViewById(R.id.fabMsgOnWhatsapp));
        Intent chat = ClassifiedsFragmentTest.next();
        assertTrue(chat.getDataString().startsWith("https://wa.me/5519988880001"));
        // next() gives null when no further intent was started, so this proves the tap opened
        // exactly one chat.
        assertNull("WhatsApp opens once", ClassifiedsFragmentTest.next());

        tap(row.findViewById(R.id.imgFavUnFav));
        AppHost.settle();
        // Un-hearting empties the open list at once, and a freshly opened favourites tab also
        // shows zero, so the removal reached the server.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, favourites().getAdapter().getItemCount());
    }

    @Test
    public void aHeartTappedTwiceBeforeTheAnswerStaysFavoured() throws Exception {
        // A freshly signed-up user has no favourites, so ad 2 starts un-hearted.
        SignUpTest.newUser("Rita Lopes");
        View heart = details(2).findViewById(R.id.imgFavUnFav);
        heart.performClick();
        // Clicks are re-enabled so the second tap is not ignored; it lands before the first answer
        // is settled, and the heart must still end up activated.
        ClassifiedsFragmentTest.clicksEnabled();
        heart.performClick();
        AppHost.settle();
        assertTrue(heart.isActivated());
    }

    @Test
    public void whatsAppOpensTheAdvertisersChat() throws Exception {
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        tap(details(3).findViewById(R.id.activity_classified_details_floating_action_button));
        AppHost.settle();
        Intent chat = ClassifiedsFragmentTest.next();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("https://wa.me/5519988880002"));
        // A null latest toast means opening the chat produced no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProblemReportedIsThankedAndOtherNeedsItsText() throws Exception {
        PrefData.setStringPrefs(AppHost.app(), "userId", "1");
        tap(details(3).findViewById(R.id.reportClassifiedProblemTv));
        Activity report = AppHost.followNext();

        // With this problem type chosen and the description empty, sending is refused with an
        // error on the description field.
        tap(report.findViewById(R.id.problemType0Rb));
        tap(report.findViewById(R.id.txtSend));
        assertEquals("Descreva o problema", ((EditText) report.findViewById(R.id.editReportProblem)).getError().toString());

        ((EditText) report.findViewById(R.id.editReportProblem)).setText("O anúncio repete o de outra pessoa.");
        tap(report.findViewById(R.id.txtSend));
        AppHost.settle();
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Obrigado!"));
        // After a successful send, the thanks dialog is shown while the report screen stays open.
        assertFalse(report.isFinishing());
    }
}
