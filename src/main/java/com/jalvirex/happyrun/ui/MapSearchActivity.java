/*
 * Looks up place names with the platform Geocoder and lets the user pick one as the destination. A
 * query comes either from the search button or from EXTRA_QUERY, which starts a search at once.
 * Results arrive asynchronously and are shown on the UI thread. Tapping an entry stores its first
 * address line and a "lat,lng" string in NewMainActivity's static fields, which MainFragment reads
 * in onResume, and then closes the screen.
 */
package com.jalvirex.happyrun.ui;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvirex.happyrun.R;
import com.jalvirex.happyrun.util.SystemUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图搜索：查找地名，选中的结果作为目的地
 */
public class MapSearchActivity extends Activity {

    /**
     * Extra key MainFragment uses to pass the first speech recognition phrase.
     */
    public static final String EXTRA_QUERY = "query";

    @BindView(R.id.map_search_edit)
    EditText mapSearchEdit;
    @BindView(R.id.map_search_list)
    ListView mapSearchList;

    Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtility.setWindowStatusBarColor(this, R.color.top_bar_color);
        setContentView(R.layout.activity_map_search);
        ButterKnife.bind(this);
        // The Geocoder is created before the automatic search below, because search() needs it.
        geocoder = new Geocoder(this);

        // 语音识别的结果直接搜索
        String query = getIntent().getStringExtra(EXTRA_QUERY);
        if (query != null) {
            mapSearchEdit.setText(query);
            search();
        }
    }

    @OnClick(R.id.map_search_btn)
    public void onViewClicked(View view) {
        search();
    }

    private void search() {
        // Whitespace is trimmed, so blank input shows a toast and no lookup runs.
        final String name = mapSearchEdit.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.search_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // 结果由监听器异步送回
        geocoder.getFromLocationName(name, 10, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                showResults(addresses);
            }

            @Override
            public void onError(String errorMessage) {
                showResults(new ArrayList<Address>());
            }
        });
    }

    private void showResults(final List<Address> addresses) {
        // List and toast updates are posted to the UI thread, whichever thread the listener runs
        // on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result still sets an empty adapter below, which clears the earlier
                // results.
                if (addresses.isEmpty()) {
                    Toast.makeText(MapSearchActivity.this, R.string.search_none, Toast.LENGTH_SHORT).show();
                }
                // List positions follow the addresses list one-to-one, so a clicked position
                // indexes addresses directly.
                List<String> lines = new ArrayList<>();
                for (Address address : addresses) {
                    lines.add(address.getAddressLine(0));
                }
                mapSearchList.setAdapter(new ArrayAdapter<>(MapSearchActivity.this, android.R.layout.simple_list_item_1, lines));
                mapSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // 选中的地址作为目的地
                        Address address = addresses.get(position);
                        NewMainActivity.search_result_address = address.getAddressLine(0);
                        // Joined from the two double values; latitude 1.5 and longitude 2.25 give
                        // "1.5,2.25".
                        NewMainActivity.search_result_id = address.getLatitude() + "," + address.getLongitude();
                        finish();
                    }
                });
            }
        });
    }
}
