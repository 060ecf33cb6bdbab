/*
 * Shows a searchable, grouped list of countries and returns the country the user taps to the
 * calling screen. onCreate wires the views, attaches listeners, then starts a network request. The
 * result gets a hot group put in front, is flattened into the shared countries list and is handed
 * to CountryAdapter. Typing filters that list through CountrySearcher, and the SideBar jumps to
 * the first row of a group. A tap works out the chosen country from the same list or the same
 * search, then finishes with RESULT_OK; onDestroy disposes the request's subscription.
 */
package com.prirezo.util.country;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.setting.CountryChooseActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CountryNameDTO;
import valrovik.com.provider.http.response.GroupCountryNameResponse;

public class CountryActivity extends BaseActivity
{
    String tag = "CountryActivity";

    private EditText searchEdit;
    private ImageView clearButton;

    private TextView dialogText;
    private SideBar sideBar;
    private ListView listView;
    private ImageButton backButton;

    private PinyinConverter pinyinConverter;
    private CountrySearcher searcher;

    /**
     * Master list of rows, one per country per group. The adapter is given this same list object
     * in initView, so fillCountries refills it in place.
     */
    private List<GroupedCountry> countries;
    private CountryAdapter adapter;
    /**
     * Holds the country request's subscription so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coogame_country);

        // Views and the adapter must exist before the listeners use them and before the load
        // callback calls adapter.setItems.
        initView();
        bindListeners();
        loadCountries();
    }

    private void initView()
    {
        searchEdit = findViewById(R.id.country_et_search);
        listView = findViewById(R.id.country_lv_list);
        clearButton = findViewById(R.id.country_iv_cleartext);
        dialogText = findViewById(R.id.country_dialog);
        sideBar = findViewById(R.id.country_sidebar);
        backButton = findViewById(R.id.country_back_iv);

        sideBar.setTextView(dialogText);
        countries = new ArrayList<>();
        searcher = new CountrySearcher();
        pinyinConverter = new PinyinConverter();

        adapter = new CountryAdapter(this, countries);
        listView.setAdapter(adapter);
    }

    /**
     * Flattens every group's countries, then for each hot id in the listed order takes the first
     * country with that id, skipping ids that are not found. The result becomes a new group
     * inserted at index 0 of the list it was given, and that same list is returned. Example: if
     * only ids 8 and 5 exist, the hot group holds the country with id 8, then the one with id 5. A
     * null or empty input is returned unchanged.
     */
    private List<GroupCountryNameResponse> insertHotGroup(List<GroupCountryNameResponse> countryResponse) {
        if (!SetUtil.isEmpty(countryResponse)) {
            // 所有国家
            List<CountryNameDTO> allCountries = new ArrayList<>();
            // 热门国家
            List<CountryNameDTO> hotCountries = new ArrayList<>();
            // 热门国家id
            List<String> hotCountryIds = new ArrayList<>(Arrays.asList("1", "8", "12", "10", "5", "13"));
            for (GroupCountryNameResponse groupCountryNameResponse: countryResponse) {
                if (groupCountryNameResponse != null && !SetUtil.isEmpty(groupCountryNameResponse.getList())) {
                    allCountries.addAll(groupCountryNameResponse.getList());
                }
            }
            for (String hotCountryId: hotCountryIds) {
                for (CountryNameDTO country: allCountries) {
                    if (Objects.equals(country.getId(), hotCountryId)) {
                        hotCountries.add(country);
                        break;
                    }
                }
            }
            // The hot countries are the same DTO objects as in their own groups, so each one
            // appears twice in the final list.
            countryResponse.add(0, new GroupCountryNameResponse(getString(R.string.hot), hotCountries, hotCountries));
            return countryResponse;
        }
        return countryResponse;
    }

    /**
     * Error callback of the load subscription; it only prints the stack trace.
     */
    private static void onLoadError(final Throwable e) throws Exception {
        e.printStackTrace();
    }

    private void bindListeners()
    {
        backButton.setOnClickListener(this::onBackClick);
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // setText triggers the text watcher below, which also restores the full list and
                // hides this button; the explicit setItems repeats that step.
                searchEdit.setText("");
                adapter.setItems(countries);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // An empty query hides the clear button and shows the full list. Any other text
                // shows the button and swaps the adapter's items for the search result, leaving
                // countries itself untouched.
                String name = searchEdit.getText().toString();
                if (name.equals(""))
                {
                    clearButton.setVisibility(View.INVISIBLE);
                }
                else
                {
                    clearButton.setVisibility(View.VISIBLE);
                }
                if (name.length() > 0)
                {
                    ArrayList<GroupedCountry> filterList = (ArrayList<GroupedCountry>) searcher.search(name, countries);
                    adapter.setItems(filterList);
                }
                else
                {
                    adapter.setItems(countries);
                }
                // Scrolls back to the top so the first match is visible after each change.
                listView.setSelection(0);
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
        {

            @Override
            public void onLetterChanged(String s)
            {
                // Finds the first row whose group starts with the touched label's first character.
                // A result of -1 means no group does, and the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1)
                {
                    listView.setSelection(position);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes what the adapter shows. With a query, the search is run again
                // on the current text to rebuild that same filtered list, which relies on the
                // searcher giving the same order for the same input.
                String searchText = searchEdit.getText().toString();
                String name, code, countryId;
                if (searchText.length() > 0)
                {
                    ArrayList<GroupedCountry> countries = (ArrayList<GroupedCountry>) searcher.search(searchText, CountryActivity.this.countries);
                    name = countries.get(position).name;
                    code = countries.get(position).code;
                    countryId = countries.get(position).id;
                }
                else
                {
                    name = CountryActivity.this.countries.get(position).name;
                    code = CountryActivity.this.countries.get(position).code;
                    countryId = CountryActivity.this.countries.get(position).id;
                }
                Intent intent = new Intent();
                intent.setClass(CountryActivity.this, CountryChooseActivity.class);
                intent.putExtra("countryName", name);
                intent.putExtra("countryNumber", code);
                intent.putExtra("countryId", countryId);
                // The caller reads the extras "countryName", "countryNumber" and "countryId".
                CountryActivity.this.setResult(RESULT_OK, intent);
                CountryActivity.this.finish();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void fillCountries(final List<GroupCountryNameResponse> countryResponse)
    {
        // A null or empty response keeps the current list rather than clearing it.
        if (SetUtil.isEmpty(countryResponse)) {
            return;
        }
        countries.clear();
        for (GroupCountryNameResponse groupCountryNameResponse : countryResponse)
        {
            if (groupCountryNameResponse == null || groupCountryNameResponse.getList() == null) {
                continue;
            }
            for (CountryNameDTO countryNameDTO: groupCountryNameResponse.getList()) {
                // Each DTO becomes a GroupedCountry tagged with its response group's name. Rows
                // keep server order with the hot group first, and nothing here sorts them.
                String sortKey = pinyinConverter.getSortKey(countryNameDTO.getCountryName());
                // A hot country's DTO also sits in its own group, so this field ends up holding
                // the name of the group processed later.
                countryNameDTO.setGroup(groupCountryNameResponse.getGroup());
                GroupedCountry country = GroupedCountry.create(groupCountryNameResponse.getGroup(), countryNameDTO, sortKey);
                countries.add(country);
            }
        }
    }

    private void loadCountries()
    {
        // Builds the Retrofit call with a list converter for GroupCountryNameResponse. The compose
        // step applies the shared error handler before results reach onCountriesLoaded.
        disposables.add(new RetrofitWrapper.Builder().convertFactory(CommonListConverterFactory.create(GroupCountryNameResponse.class)).build().getApi().getAllCountry()
                .compose(ResponseHandlers.createErrorToastHandler(this))
                .subscribe(this::onCountriesLoaded, CountryActivity::onLoadError));
    }

    private void onCountriesLoaded(CommonListResponse<GroupCountryNameResponse> countryResponse) throws Exception
    {
        // A response flagged unsuccessful shows a network error toast and leaves the list
        // unchanged.
        if (countryResponse.isSuccess()) {
            fillCountries(insertHotGroup(countryResponse.getResultList()));
            // countries was refilled in place, so this call mainly triggers notifyDataSetChanged.
            adapter.setItems(countries);
        }
        else {
            showToastResId(R.string.common_network_exception);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Disposing stops a pending request from calling onCountriesLoaded after the activity is
        // gone.
        disposables.dispose();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
