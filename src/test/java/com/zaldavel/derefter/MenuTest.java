/*
 * Checks the restaurant page against the menu server named by AppConstants.MENU_URL: the category
 * list, a category's product grid in DetailsActivity and the way on to AddToShopActivity, the
 * behaviour when the server can't be reached, and MainMV.getProduct() filling its LiveData.
 * Responses come back from Volley's network threads, so waits go through idleUntil with a
 * condition instead of a single idle. Started activities are launched by hand from the intent
 * nextStarted returns.
 */
package com.zaldavel.derefter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.zaldavel.derefter.helper.Constant;
import com.zaldavel.derefter.models.response.ProductResponse;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.ui.main.activities.AddToShopActivity;
import com.zaldavel.derefter.ui.main.activities.DetailsActivity;
import com.zaldavel.derefter.ui.main.activities.MainActivity;
import com.zaldavel.derefter.utils.AppConstants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 4, 5 and 10: the menu server's categories, a category's product grid, and MainMV.getProduct().
 */
public class MenuTest extends AppTestBase {

    private MainActivity mainWithMenu() throws InterruptedException {
        MainActivity activity = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView categories = activity.findViewById(R.id.rvCategories);
        // Waits until at least one category row is laid out, which means the menu response has
        // been applied.
        idleUntil(() -> categories.getChildCount() > 0);
        return activity;
    }

    /**
     * Reads only the children currently attached to the list, so it sees the rows laid out, in
     * their on-screen order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static long networkDispatchers() {
        // Counts live threads that are Volley NetworkDispatcher instances; a rise means another
        // request queue started its dispatchers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void listsTheCategoriesAndOpensOneWithItsProducts() throws InterruptedException {
        // The app opened a second time: the menu page is the fragment of the first time.
        close(mainWithMenu());
        long dispatchers = networkDispatchers();
        RecyclerView categories = mainWithMenu().findViewById(R.id.rvCategories);
        // The second launch starts no new dispatcher threads.
        assertEquals(dispatchers, networkDispatchers());
        List<String> names = texts(categories, R.id.tvCategory);
        assertEquals(3, names.size());
        // containsAll leaves the order of the three categories open.
        assertTrue(names.containsAll(List.of("BROODJES", "HAMBURGERS", "DRANKEN")));
        // The progress bar, a sibling of the list, is hidden once the menu is shown.
        assertEquals(View.GONE, ((View) categories.getParent()).findViewById(R.id.progressBar).getVisibility());

        categories.getChildAt(names.indexOf("BROODJES")).performClick();
        Intent open = nextStarted();
        assertEquals(DetailsActivity.class.getName(), open.getComponent().getClassName());
        // The intent from the category click is launched here to open the details page.
        DetailsActivity details = launch(DetailsActivity.class, open);
        assertEquals("BROODJES", ((TextView) details.findViewById(R.id.tvToolbar)).getText().toString());
        RecyclerView grid = details.findViewById(R.id.rv);
        // Products appear in a two-column grid, in the order the menu gives them.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Kaas", "De originele martino", "SMOS"), texts(grid, R.id.tvTitle));
        assertEquals("Jonge kaas", texts(grid, R.id.tvDescriotion).get(0));
        // The price text ends in two spaces and the euro sign.
        assertEquals("3.5  €", texts(grid, R.id.tvPrice).get(0));

        grid.getChildAt(1).performClick();
        Intent add = nextStarted();
        assertEquals(AddToShopActivity.class.getName(), add.getComponent().getClassName());
        // The product travels as a Serializable under "object"; its getCategorie holds the title
        // shown in the grid, here the second item's.
        assertEquals("De originele martino", ((ProductResponse) add.getSerializableExtra("object")).getCategorie());

        details.findViewById(R.id.ivBack).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void hidesTheProgressAndListsNothingWhenTheServerIsUnreachable() throws InterruptedException {
        // No server is expected on this loopback port, so the request fails quickly.
        AppConstants.MENU_URL = "http://127.0.0.1:1/be/menu.php";
        MainActivity activity = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View progress = activity.findViewById(R.id.progressBar);
        idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, progress.getVisibility());
        // On failure the progress is hidden and no adapter is ever set on the category list.
        assertNull(((RecyclerView) activity.findViewById(R.id.rvCategories)).getAdapter());

        // The progress is shown again by hand so a second hide by getProduct can be seen.
        progress.setVisibility(View.VISIBLE);
        // The ViewModel is taken in the restaurant fragment's scope, so it is the same MainMV
        // instance that fragment holds.
        ViewModelProviders.of(Constant.resturantFragment).get(MainMV.class).getProduct();
        idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, progress.getVisibility());
        // A direct failing call also reports the error through a toast.
        assertEquals("there error, please try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getProductDeliversTheMenuAndHidesTheProgress() throws InterruptedException {
        MainActivity activity = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View progress = activity.findViewById(R.id.progressBar);
        idleUntil(() -> progress.getVisibility() == View.GONE);
        // Reset after the first load, so the later GONE must come from this call.
        progress.setVisibility(View.VISIBLE);

        MainMV viewModel = ViewModelProviders.of(Constant.resturantFragment).get(MainMV.class);
        viewModel.getProduct();
        // The LiveData stays null until the response is parsed, so its first value marks the end
        // of the request.
        idleUntil(() -> viewModel.getProductResponseMutableLiveData().getValue() != null);
        List<ProductResponse> products = viewModel.getProductResponseMutableLiveData().getValue();
        assertEquals(5, products.size());
        assertEquals("Kaas", products.get(0).getCategorie());
        assertEquals("BROODJES", products.get(0).getMainCategory());
        // getNativePrice yields the number behind the grid's "3.5  €" text, compared with no
        // tolerance.
        assertEquals(3.5, products.get(0).getNativePrice(), 0);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
