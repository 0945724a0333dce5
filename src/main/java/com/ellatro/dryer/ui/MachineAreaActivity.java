/*
 * Shows machine regions in an expandable list: each group is a region and each child is a
 * province. A province row also lists its cities below it while its cityShow flag is set.
 * loadAreas fills the shared areas list from the server, and AreaAdapter reads that list on every
 * call. Each row shows its device count in brackets, and tapping a city opens MachinesActivity
 * filtered by region, province and city ids.
 */
package com.ellatro.dryer.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.MachineAreaBean;
import com.ellatro.dryer.bean.MachineCityBean;
import com.ellatro.dryer.bean.MachineProvinceBean;
import com.ellatro.dryer.binding.ExpandableListBinding;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Regions with their provinces; a tap on a province shows or hides its cities, and a tap on a
 * city lists that city's machines.
 */
public class MachineAreaActivity extends BaseActivity<ExpandableListBinding> {

    /**
     * The list the adapter draws from; it is only replaced as a whole in the reply handler, and
     * the same instance is always kept.
     */
    private final List<MachineAreaBean> areas = new ArrayList<>();
    /**
     * Created in initView; the load reply calls notifyDataSetChanged on it, so it must exist
     * before loadAreas answers.
     */
    private AreaAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MachineAreaActivity.class));
    }

    /**
     * The server sends ids as strings; null or empty maps to 0, and any other text must be a
     * decimal integer or parseInt throws.
     */
    private static int toId(String id) {
        return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
    }

    /**
     * Sends {"deviceArea":{"user_id":...}}. A failed or empty reply leaves the current areas
     * unchanged.
     */
    private void loadAreas() {
        final JSONObject requestContent = new JSONObject();
        requestContent.put("user_id", getUserId());

        final JSONObject sendContent = new JSONObject();
        sendContent.put("deviceArea", requestContent);
        HttpRequests.get("https://www.appserver.example", sendContent,
                new LoadingCallback<BaseDataBean<List<MachineAreaBean>>>(activity) {
            @Override
            public void onSuccess(BaseDataBean<List<MachineAreaBean>> response) {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    // Clearing first replaces the old regions instead of adding the new ones after
                    // them.
                    areas.clear();
                    areas.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds a fresh text row; indentDp sets the left padding, so regions use 40, provinces 56 and
     * cities 72 to show the tree levels.
     */
    private TextView row(String text, int indentDp) {
        TextView view = new TextView(activity);
        view.setPadding(dp2px(indentDp), dp2px(10), dp2px(16), dp2px(10));
        view.setTextSize(16);
        view.setText(text);
        return view;
    }

    /**
     * The last argument is 0 for every city tap.
     */
    private void onCityClick(MachineProvinceBean province, MachineCityBean city) {
        MachinesActivity.start(activity, toId(province.getRegion_id()), toId(province.getProvince_id()),
                toId(city.getCity_id()), 0);
    }

    private class AreaAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return areas.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A region with null provinces reports no children, so getChild is never asked for
            // one.
            List<MachineProvinceBean> provinces = areas.get(groupPosition).getProvinces();
            return provinces == null ? 0 : provinces.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return areas.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return areas.get(groupPosition).getProvinces().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are only positions, which is why hasStableIds returns false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            MachineAreaBean area = areas.get(groupPosition);
            // For example, a region named North with 12 devices shows "North (12)".
            return row(area.getRegion_name() + " (" + area.getRegion_device_count() + ")", 40);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            // A child view is a vertical block: the province row, then its city rows when shown.
            MachineProvinceBean province = (MachineProvinceBean) getChild(groupPosition, childPosition);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView provinceView = row(province.getProvince_name() + " ("
                    + province.getProvince_device_count() + ")", 56);
            // The toggle is stored on the province bean itself, so it survives the rebuild that
            // notifyDataSetChanged triggers and any later redraw.
            provinceView.setOnClickListener(v -> {
                province.setCityShow(!province.isCityShow());
                notifyDataSetChanged();
            });
            layout.addView(provinceView);
            // A province with cityShow set but null cities shows only its own row.
            if (province.isCityShow() && province.getCitys() != null) {
                for (MachineCityBean city : province.getCitys()) {
                    TextView cityView = row(city.getCity_name() + " (" + city.getCity_device_count() + ")", 72);
                    cityView.setOnClickListener(v -> onCityClick(province, city));
                    layout.addView(cityView);
                }
            }
            return layout;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new AreaAdapter();
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadAreas();
    }

    @Override
    protected ExpandableListBinding createBinding() {
        return ExpandableListBinding.inflate(LayoutInflater.from(this));
    }
}
