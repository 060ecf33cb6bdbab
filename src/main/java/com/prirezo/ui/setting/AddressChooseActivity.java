/*
 * Runs a step-by-step area picker in which each screen lists one level (country, province, city or
 * district) and opens another copy of itself for the next level until the depth in maxLevel is
 * reached. The country screen first loads the phone-code countries, then the letter groups,
 * putting the phone list on top and using the group offsets for headers and for the letter side
 * bar. The other levels load the children of the id passed in and keep a map from each shown name
 * back to its id. The final choice, or a level with no children, is posted as a SiteEntry on
 * RxBus, and each screen that receives it finishes, closing the whole chain.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.rxevent.SiteEntry;
import com.prirezo.ui.adapter.CommonTextRvAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.util.country.SideBar;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.WrapperContentLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.CountryNameDTO;
import valrovik.com.provider.http.response.GroupCountryNameResponse;
import valrovik.com.provider.model.SubAreas;

@SuppressWarnings("ConstantConditions")
public class AddressChooseActivity extends BaseActivity<AddressChooseActivity.ConsigneeAddressPresenter> {
    private static final String EXTRA_ADDRESS_TYPE = "address_type";
    private static final String EXTRA_SELECTED_COUNTRY = "selected_country";
    private static final String EXTRA_SELECTED_PROVINCE = "selected_province";
    private static final String EXTRA_SELECTED_CITY = "selected_city";
    private static final String EXTRA_SELECTED_ID = "selected_id";
    private static final String EXTRA_MAX_LEVEL = "max_level";
    private static final String EXTRA_IS_ALLOW_PRE_EXIT = "is_allow_pre_exit";
    private static final String EXTRA_IS_CARRIAGE_ADDRESS = "is_carriage_address";
    /**
     * Deepest level a chain can reach, counting country, province, city and district as levels 1
     * to 4; onCreate rejects any requested depth outside 1..MAX_LEVEL.
     */
    private static final int MAX_LEVEL = 4;
    RecyclerView  recyclerView;
    @SuppressWarnings("deprecation")
    private CommonTextRvAdapter commonAdapter;
    private CountryTextRvAdapter countryAdapter;
    /**
     * Names shown by the non-country adapter; showSubAreas replaces the contents in place so the
     * adapter keeps the same list object.
     */
    private final List<String> areaNames = new ArrayList<>();
    /**
     * Maps a shown name to its area id so a click, which only reports the name, can find the id; a
     * repeated name keeps the id of its last occurrence.
     */
    private final HashMap<String, Long> areaIdMap = new HashMap<>();
    private AddressType addressType;
    private String selectedCountry;
    private String selectedProvince;
    private String selectedCity;
    private Long selectedId;
    private int maxLevel;
    private boolean isAllowPreExit;
    private boolean isSelf = false;
    /**
     * List position of the first row of each letter group mapped to that group's title, read by
     * the country adapter for headers.
     */
    private final HashMap<Integer, String> groupTitles = new HashMap<>();
    /**
     * Reverse of groupTitles, from group title to first row position, used by scrollToLetter.
     */
    private final HashMap<String, Integer> groupPositions = new HashMap<>();
    /**
     * Rows of the country screen: the phone-code areas come first, followed by every grouped
     * country, so group positions are offset by the phone list size.
     */
    private final List<CountryNameDTO> countries = new ArrayList<>();
    private final List<CountryNameDTO> phoneAreas = new ArrayList<>();




    /**
     * Same as createIntent with the full four-level depth and the save menu off, plus an extra
     * flag marking a carriage address.
     */
    public static Intent createCarriageIntent(Context context, AddressType type, String
            selectCountry, String selectProvince, String selectCity
            , Long id) {
        Intent intent = createIntent(context, type, selectCountry, selectProvince
                , selectCity, id, MAX_LEVEL, false);
        intent.putExtra(EXTRA_IS_CARRIAGE_ADDRESS, true);
        return intent;
    }







    /**
     * @param type            地址类型
     * @param selectCountry   已选择的国家
     * @param selectProvince  已选择的省份
     * @param selectCity      已选择的城市
     * @param id              id
     * @param maxLevel        返回时的最大层级
     * @param isAllowPreExist 是否显示保存地址菜单
     */
    public static Intent createIntent(Context context, AddressType type, String
            selectCountry, String selectProvince, String selectCity, Long id, int maxLevel, boolean isAllowPreExist) {
        // The id goes in as an extra that onCreate reads with a default of 0, so a null id leaves
        // the screen without a sub-area load.
        Intent intent = new Intent(context, AddressChooseActivity.class);
        intent.putExtra(EXTRA_ADDRESS_TYPE, type);
        intent.putExtra(EXTRA_SELECTED_COUNTRY, selectCountry);
        intent.putExtra(EXTRA_SELECTED_PROVINCE, selectProvince);
        intent.putExtra(EXTRA_SELECTED_CITY, selectCity);
        intent.putExtra(EXTRA_SELECTED_ID, id);
        intent.putExtra(EXTRA_MAX_LEVEL, maxLevel);
        intent.putExtra(EXTRA_IS_ALLOW_PRE_EXIT, isAllowPreExist);
        return intent;
    }

    /**
     * 主要用于传递指定层级的数据和选择结果
     */
    private void rxPostSiteEntry() {
        // Used when the current level has no children: it ends the chain with what was chosen so
        // far, using the parent id this screen was opened with. For example, a CITY screen whose
        // province returns no cities posts the province's id, the country and the province. A
        // COUNTRY screen has no matching case and throws.
        switch (addressType) {
            case PROVINCE:
                RxBus.getInstance().post(new SiteEntry(selectedId, selectedCountry, "", "", ""));
                break;
            case CITY:
                RxBus.getInstance().post(new SiteEntry(selectedId, selectedCountry, selectedProvince, "", ""));
                break;
            case DISTINCT:
                RxBus.getInstance().post(new SiteEntry(selectedId, selectedCountry, selectedProvince, selectedCity, ""));
                break;
            default:
                throw new IllegalArgumentException("consignee address choose server error");
        }
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    @RxSubscribe
    public void onAddressSelected(Object sender, SiteEntry siteEntry) {
        finish();
    }


    @SuppressWarnings("KotlinInternalInJava")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        setContentView(R.layout.activity_address_choose);
        recyclerView = findViewById(R.id.activity_address_choose_rv);
        SideBar side = findViewById(R.id.activity_address_choose_country_sidebar);
        // Without the list view the screen can do nothing, so it closes before touching any other
        // view.
        if (recyclerView == null) {
            finish();
            return;
        }
        // The list stays hidden until the first load result makes it visible.
        recyclerView.setVisibility(View.INVISIBLE);

        setupDefaultToolbar();

        WrapperContentLinearLayoutManager linearLayoutManager =
                new WrapperContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        Intent intent = getIntent();
        // A missing extra means the full depth; an out-of-range value shows a toast and closes the
        // screen before any load starts.
        maxLevel = getIntent().getIntExtra(EXTRA_MAX_LEVEL, MAX_LEVEL);
        if (maxLevel < 1 || maxLevel > MAX_LEVEL) {
            showBottomToast(getString(R.string.level_anomaly));
            finish();
            return;
        }
        isAllowPreExit = getIntent().getBooleanExtra(EXTRA_IS_ALLOW_PRE_EXIT, false);
        addressType = (AddressType) intent.getSerializableExtra(EXTRA_ADDRESS_TYPE);
        selectedCountry = intent.getStringExtra(EXTRA_SELECTED_COUNTRY);
        selectedProvince = intent.getStringExtra(EXTRA_SELECTED_PROVINCE);
        selectedCity = intent.getStringExtra(EXTRA_SELECTED_CITY);
        selectedId = intent.getLongExtra(EXTRA_SELECTED_ID, 0);
        // Only the country level uses the grouped adapter with headers; each deeper level shows a
        // plain list of names backed by areaNames.
        switch (addressType) {
            case COUNTRY:
                countryAdapter = new CountryTextRvAdapter(this, countries, groupTitles);
                countryAdapter.setOnItemClickListener(this::onCountrySelected);
                recyclerView.setAdapter(countryAdapter);
                break;
            default:
                commonAdapter = new CommonTextRvAdapter(this, areaNames);
                commonAdapter.setOnItemClickListener(new AddressItemClickListener());
                recyclerView.setAdapter(commonAdapter);
                break;
        }
        switch (addressType) {
            case COUNTRY:
                setTitle(getString(R.string.select_country));
                // Starts the country load chain: phone countries, then groups (see
                // showPhoneAreas).
                presenter.loadPhoneCountries();
                side.setVisibility(View.VISIBLE);
                break;
            case PROVINCE:
                setTitle(getString(R.string.select_province));
                side.setVisibility(View.GONE);
                break;
            case CITY:
                setTitle(getString(R.string.select_city));
                side.setVisibility(View.GONE);
                break;
            case DISTINCT:
                setTitle(getString(R.string.select_district));
                side.setVisibility(View.GONE);
                break;
            default:
        }
        // Deeper levels load the children of the parent id; the country screen is opened without
        // an id, so the 0 default skips this load.
        if (selectedId > 0) {
            presenter.loadSubAreas(selectedId);
        }

        // Touching a letter in the side bar jumps to the first row of that group.
        side.setOnTouchingLetterChangedListener(this::scrollToLetter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save menu appears only when the caller allowed ending early and the screen is below
        // the country level.
        if (isAllowPreExit && addressType != AddressType.COUNTRY) {
            getMenuInflater().inflate(R.menu.menu_save, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Saving posts the selections handed to this screen without a choice at this level, so
            // all open picker screens finish.
            RxBus.getInstance().post(new SiteEntry(selectedId, selectedCountry, selectedProvince, selectedCity, ""));
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSubAreas(List<SubAreas> items) {
        // A non-empty result fills the list; an empty or null result means this level has nothing
        // to choose, and the chain ends through rxPostSiteEntry.
        if (!ABTextUtil.isEmpty(items)) {
            List<String> names = new ArrayList<>();
            boolean isCarriageIntent = getIntent().getBooleanExtra(EXTRA_IS_CARRIAGE_ADDRESS, false);
            HashMap<String, String> codeMap = new HashMap<>();
            for (SubAreas item : items) {
                names.add(item.getName());
                areaIdMap.put(item.getName(), item.getId());
            }
            if (!ABTextUtil.isEmpty(names)) {
                areaNames.clear();
                areaNames.addAll(names);
                recyclerView.setVisibility(View.VISIBLE);
                commonAdapter.notifyDataSetChanged();
            }
        } else {
            rxPostSiteEntry();
        }
    }


    private void showGroupCountries(List<GroupCountryNameResponse> items) {
        if (!ABTextUtil.isEmpty(items)) {
            // Group offsets start after the phone areas already in countries. For example, with 3
            // phone areas and groups A (5 entries) and B, A starts at row 3 and B at row 8.
            int size = countries.size();
            for (GroupCountryNameResponse item : items) {
                groupTitles.put(size, item.getGroup());
                groupPositions.put(item.getGroup(), size);
                countries.addAll(item.getAreaVOList());
                size += item.getAreaVOList().size();
            }
            // Runs after the groups are appended, because the phone areas take their ids from the
            // grouped entries.
            assignCountryIds(phoneAreas, countries);
        }
        // Shown even when no groups came back, so the phone areas alone still appear.
        recyclerView.setVisibility(View.VISIBLE);
        countryAdapter.notifyDataSetChanged();
    }

    //日本的编号和名称
    private Unit putJapanCode(HashMap<Long, String> map) {
        CountryCode japan = CountryCode.日本;
        map.put(japan.code, japan.name());
        return Unit.INSTANCE;
    }

    //所有已知地区的编号和名称
    private Unit putAllCodes(HashMap<Long, String> map) {
        // Each put maps an enum code to its constant name; a key that is already present is
        // overwritten.
        CountryCode china = CountryCode.中国;
        map.put(china.code, china.name());
        CountryCode taiwan = CountryCode.台湾;
        map.put(taiwan.code, taiwan.name());
        CountryCode hongKong = CountryCode.香港;
        map.put(hongKong.code, hongKong.name());
        CountryCode macau = CountryCode.澳门;
        map.put(macau.code, macau.name());
        CountryCode japan = CountryCode.日本;
        map.put(japan.code, japan.name());
        return Unit.INSTANCE;
    }

    /**
     * 给国家列表加上id，选择后方便进入层级
     *
     * @param phoneAreas   手机国家号列表
     * @param allCountries 分组的所有国家
     */
    private void assignCountryIds(List<CountryNameDTO> phoneAreas, List<CountryNameDTO> allCountries) {
        // The search skips the first phoneAreas.size() rows of allCountries, which are the phone
        // areas themselves, and only looks at the grouped part. A phone area takes the id of the
        // first grouped country whose name equals its country name, or gets an empty id, which
        // onCountrySelected ignores. countries holds the same objects as phoneAreas, so the ids
        // set here show up in the displayed rows.
        for (CountryNameDTO area : phoneAreas) {
            List<CountryNameDTO> filterItems = SetUtil.filterItems(allCountries.subList(phoneAreas
                    .size(), allCountries.size()), it -> it.getName().equals(area.getCountryName()));
            if (!filterItems.isEmpty()) {
                area.setId(filterItems.get(0).getId());
            } else {
                area.setId("");
            }
        }
    }

    public void showPhoneAreas(List<CountryNameDTO> areas) {
        // The phone areas must be added before the groups load so that the group offsets and the
        // range searched in assignCountryIds stay correct.
        if (!areas.isEmpty()) {
            phoneAreas.addAll(areas);
            countries.addAll(phoneAreas);
            findViewById(R.id.top_phone_area_tv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.top_phone_area_tv).setVisibility(View.GONE);
        }
        // Groups load whether or not any phone areas came back; the progress shown here is
        // dismissed by the group callbacks.
        presenter.loadGroups();
        showProgress(getString(R.string.loading));
    }

    @Override
    public ConsigneeAddressPresenter createPresenter() {
        return new ConsigneeAddressPresenter();
    }

    private void scrollToLetter(String letter) {
        // Letters with no group are ignored, so the list does not move.
        if (groupPositions.containsKey(letter))
            recyclerView.scrollToPosition(groupPositions.get(letter));
    }

    private void onCountrySelected(CountryNameDTO country) {
        //没有id的条目不处理
        if (TextUtils.isEmpty(country.getId())) {
            return;
        }

        // maxLevel 1 ends the chain here with the country; any deeper setting opens the province
        // level with the country's id, parsed from its id string.
        if (addressType == AddressType.COUNTRY) {
            //最大层级为1时直接返回结果，无需再进一层级
            if (1 == maxLevel) {
                RxBus.getInstance().post(new SiteEntry(Long.parseLong(country.getId()), country.getName(), "", "", ""));
            } else {
                startActivity(AddressChooseActivity.createIntent(getContext(), AddressType.PROVINCE, country
                        .getName(), "", "", Long.parseLong(country.getId()), maxLevel, isAllowPreExit));
            }
        }
    }


    public enum AddressType {
        COUNTRY, PROVINCE, CITY, DISTINCT
    }

    /**
     * Runs the three network loads for the activity and passes each result into its methods. Each
     * call builds a Retrofit wrapper whose converter matches the element type of the list and
     * registers the subscription with addDisposable. On a failed response it shows the server's
     * error; on a thrown error it shows the network message and logs it.
     */
    public class ConsigneeAddressPresenter extends BasePresenter {
        private static final String TAG = "ConsigneeAddressChoosePresenter";

        private void onGroupsLoaded(CommonListResponse<GroupCountryNameResponse> response) throws Exception {
            // Clears the progress that showPhoneAreas started before this load.
            dismissProgress();
            if (response.isSuccess()) {
                showGroupCountries(response.getResultList());
            } else {
                showBottomToast(response.getError());
            }
        }

        private void onGroupsError(Throwable throwable) throws Exception {
            dismissProgress();
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        private void onSubAreasLoaded(CommonListResponse<SubAreas> response) throws Exception {
            // The sub-area callbacks leave the progress indicator alone because onCreate shows
            // none for that load.
            if (response.isSuccess()) {
                showSubAreas(response.getResultList());
            } else {
                showBottomToast(response.getError());
            }
        }

        private void onSubAreasError(Throwable throwable) throws Exception {
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        void loadGroups() {
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(GroupCountryNameResponse.class))
                    .build()
                    .getApi()
                    .loadPreAreas()
                    .subscribe(response -> {
                        onGroupsLoaded(response);
                    }, throwable -> onGroupsError(throwable)));
        }

        void loadSubAreas(Long id) {
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(SubAreas.class))
                    .build()
                    .getApi()
                    .loadSubAreas(id)
                    .subscribe(response -> {
                        onSubAreasLoaded(response);
                    }, throwable -> onSubAreasError(throwable)));
        }

        private void onCountriesLoaded(CommonListResponse<CountryNameDTO> response) throws Exception {
            dismissProgress();
            if (response.isSuccess()) {
                showPhoneAreas(response.getResultList());
            } else {
                showBottomToast(response.getError());
            }
        }

        private void onCountriesError(Throwable throwable) throws Exception {
            dismissProgress();
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(TAG, throwable);
        }

        void loadPhoneCountries() {
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(CountryNameDTO.class))
                    .build()
                    .getApi()
                    .getUserPhoneCountry()
                    .subscribe(response -> {
                        onCountriesLoaded(response);
                    }, throwable -> onCountriesError(throwable)));
        }
    }

    /**
     * What a tap does depends on maxLevel and on the current level: it either opens the next level
     * with the tapped name and its id from areaIdMap, or, at the last allowed level, posts the
     * final SiteEntry. For example, with maxLevel 3, a tap on the PROVINCE screen opens CITY with
     * that province, and a tap on the CITY screen posts country, province and city. Depth 1 never
     * reaches here because it stops at the country screen.
     */
    class AddressItemClickListener implements CommonRvAdapter.OnItemClickListener<String> {
        @Override
        public void onItemClick(String selectName) {
            switch (maxLevel) {
                case 2:
                    if (addressType == AddressType.PROVINCE) {
                        // At depth 2 the province is the last level, so its id and name are posted
                        // at once.
                        RxBus.getInstance().post(new SiteEntry(areaIdMap.get(selectName), selectedCountry, selectName, "", ""));
                    }
                    break;
                case 3:
                    if (addressType == AddressType.PROVINCE) {
                        startActivity(AddressChooseActivity.createIntent(getContext(), AddressType.CITY,
                                selectedCountry, selectName, "", areaIdMap.get(selectName), maxLevel, isAllowPreExit));
                    } else if (addressType == AddressType.CITY) {
                        RxBus.getInstance().post(new SiteEntry(areaIdMap.get(selectName), selectedCountry, selectedProvince, selectName, ""));
                    }
                    break;
                case MAX_LEVEL:
                    if (addressType == AddressType.PROVINCE) {
                        startActivity(AddressChooseActivity.createIntent(getContext(),
                                AddressType.CITY, selectedCountry, selectName, "", areaIdMap.get(selectName), maxLevel, isAllowPreExit));
                    } else if (addressType == AddressType.CITY) {
                        startActivity(AddressChooseActivity.createIntent(getContext(),
                                AddressType.DISTINCT, selectedCountry, selectedProvince, selectName, areaIdMap.get(selectName), maxLevel, isAllowPreExit));
                    } else if (addressType == AddressType.DISTINCT) {
                        // Deepest level: posts the district's own id along with the full path of
                        // names.
                        RxBus.getInstance().post(new SiteEntry(areaIdMap.get(selectName), selectedCountry, selectedProvince, selectedCity, selectName));
                    }
                    break;
            }
        }
    }

    /**
     * Fixed numeric codes for a few known areas, each matched to a Chinese constant name.
     */
    enum CountryCode {
        中国(1),
        台湾(2),
        香港(3),
        澳门(4),
        日本(164);

        long code;

        CountryCode(long code) {
            this.code = code;
        }

        /**
         * Linear search over all constants; returns false for any code not listed.
         */
        public static boolean hasCode(long code) {
            CountryCode[] values = values();
            for (CountryCode value : values) {
                if (value.code == code) return true;
            }
            return false;
        }
    }
}
