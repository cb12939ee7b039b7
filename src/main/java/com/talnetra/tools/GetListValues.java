/*
 * Fetches ProjectListBean, WarehouseBean, DriverListBean, CustomerBean and TiHuoBean lists from
 * the server through NetWork.setCon and hands them to typed callbacks. Each public method clears
 * its cached list and starts a request. The response's "data" value is wrapped as {"list": ...},
 * parsed by gsonUtil into an HttpBaseList and copied into the cached list, and that same list
 * object goes to the callback. Success, parse failure and network failure all end in the callback,
 * so callers get a list in every case, possibly empty. All state lives in one shared instance.
 */
package com.talnetra.tools;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.talnetra.bean.CustomerBean;
import com.talnetra.bean.DriverListBean;
import com.talnetra.bean.ProjectListBean;
import com.talnetra.bean.TiHuoBean;
import com.talnetra.bean.WarehouseBean;
import com.talnetra.body.BaseBody;
import com.talnetra.body.GetTiHuoBuMenBody;
import com.talnetra.body.ProjectListBody;
import com.talnetra.okhttp.NetWork;
import com.talnetra.url.HttpBaseList;
import com.talnetra.url.Url;
import com.talnetra.url.gsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class GetListValues {

    /**
     * Created eagerly at class load, so every caller shares one instance and the five lists below.
     */
    private static GetListValues mGetListValues = new GetListValues();

    /**
     * Each list holds the latest result for its kind and is the very object handed to callbacks.
     */
    private List<ProjectListBean> mListProject = new ArrayList<>();
    private List<WarehouseBean> mListWarehouse = new ArrayList<>();
    private List<DriverListBean> mListDriver = new ArrayList<>();
    private List<CustomerBean> mListCustomer = new ArrayList<>();
    private List<TiHuoBean> mListTiHuo = new ArrayList<>();
    /**
     * Returns the shared instance; it creates nothing.
     */
    public static GetListValues newInstance() {
        return mGetListValues;
    }


    /**
     * 获取项目列表
     */
    public void getProject(Context mContext, String scene, ProjectListUtil util) {
        // Emptying first means a failed request reports an empty list rather than the previous
        // result.
        mListProject.clear();
        getProjectList(mContext, scene, util);

    }


    /**
     * 接口：获取项目列表
     */
    private void getProjectList(final Context mContext, String scene, final ProjectListUtil projectListUtil) {
        final ProjectListBody body = new ProjectListBody();
        body.searchKeyword = "";
        body.scene = scene;
        // setCon posts the body to Url.getContractBaseList and reports back through the
        // DatabackUtil callbacks.
        NetWork.setCon(mContext, Url.getContractBaseList, body, new NetWork.DatabackUtil() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Wraps the raw "data" value to match HttpBaseList's list field: data
                            // [{...},{...}] becomes {"list":[{...},{...}]}. A missing "data" key
                            // throws JSONException, swallowed below, leaving the list empty.
                            String json = "{\"list\":" + response.getString("data") + "}";
                            // The anonymous TypeToken subclass keeps the generic argument that
                            // erasure would otherwise lose, so gson builds ProjectListBean items.
                            Type type = new TypeToken<HttpBaseList<ProjectListBean>>() {
                            }.getType();
                            HttpBaseList<ProjectListBean> listObj = (HttpBaseList<ProjectListBean>) gsonUtil.getInstance().json2List(json, type);
                            // Cleared again because two overlapping getProject calls would
                            // otherwise both append, doubling the entries.
                            mListProject.clear();
                            // If parsing yields a null object or list, this throws and is
                            // swallowed like a parse error.
                            if (listObj.getList().size() > 0) {
                                mListProject.addAll(listObj.getList());
                            }
                        } catch (Exception ignored) {
                        }
                        // Runs after success or a swallowed parse error alike, so a bad payload
                        // still reaches the callback with whatever the list holds.
                        projectListUtil.onResponse(mListProject);

                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        // The exception is not passed on, so callers cannot tell a failed request
                        // from an empty result.
                        projectListUtil.onResponse(mListProject);

                    }

                }

        );
    }




    /**
     * 获取仓库列表
     */
    public void getWarehouse(Context mContext, WarehouseListUtil util) {
        mListWarehouse.clear();
        getWarehouseList(mContext, util);

    }

    /**
     * 接口 获取仓库列表信息
     */
    private void getWarehouseList(final Context mContext, final WarehouseListUtil warehouseListUtil) {
        // Sends a BaseBody with no fields set; parsing follows the project-list steps with
        // WarehouseBean items.
        final BaseBody body=new BaseBody();
        NetWork.setCon(mContext, Url.getMerchantDepotList, body, new NetWork.DatabackUtil() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String json = "{\"list\":" + response.getString("data") + "}";
                    Type type = new TypeToken<HttpBaseList<WarehouseBean>>() {
                    }.getType();
                    HttpBaseList<WarehouseBean> listObj = (HttpBaseList<WarehouseBean>) gsonUtil.getInstance().json2List(json, type);
                    // As with projects, clearing again prevents duplicates when two warehouse
                    // requests overlap.
                    mListWarehouse.clear();
                    if (listObj.getList().size() > 0) {
                        mListWarehouse.addAll(listObj.getList());
                    }
                } catch (Exception ignored) {
                }
                warehouseListUtil.onResponse(mListWarehouse);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                warehouseListUtil.onResponse(mListWarehouse);

            }
        });
    }




    /**
     * 获取司机列表
     */
    public void getDriverList(Context mContext, DriverListUtil util) {
        mListDriver.clear();
        getDriver(mContext, util);
    }



    /**
     * Drivers come from the Url.getCompanyInfoList endpoint, parsed as DriverListBean.
     */
    private void getDriver(final Context mContext, final DriverListUtil driverListUtil) {
        final BaseBody body=new BaseBody();
        NetWork.setCon(mContext, Url.getCompanyInfoList, body, new NetWork.DatabackUtil() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String json = "{\"list\":" + response.getString("data") + "}";
                    Type type = new TypeToken<HttpBaseList<DriverListBean>>() {
                    }.getType();
                    HttpBaseList<DriverListBean> listObj = (HttpBaseList<DriverListBean>) gsonUtil.getInstance().json2List(json, type);
                    mListDriver.clear();
                    if (listObj.getList().size() > 0) {
                        mListDriver.addAll(listObj.getList());
                    }
                } catch (Exception ignored) {
                }
                driverListUtil.onResponse(mListDriver);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                driverListUtil.onResponse(mListDriver);

            }
        });
    }


    /**
     * 获取客户列表
     */

    public void getCustomer(Context mContext, String scene, CustomerListUtil util) {
        mListCustomer.clear();
        // Overload resolution by callback type picks the CustomerListUtil version, which queries
        // Url.getAgreementBaseList, not the project endpoint.
        getProjectList(mContext, scene, util);

    }

    /**
     * 获取客户列表
     */
    private void getProjectList(final Context mContext, String scene, final CustomerListUtil customerListUtil) {
        final ProjectListBody body = new ProjectListBody();
        body.searchKeyword = "";
        body.scene = scene;
        // Customer lists use the same body shape as projects but a different endpoint and
        // CustomerBean items.
        NetWork.setCon(mContext, Url.getAgreementBaseList, body,
                new NetWork.DatabackUtil() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String json = "{\"list\":" + response.getString("data") + "}";
                            Type type = new TypeToken<HttpBaseList<CustomerBean>>() {
                            }.getType();
                            HttpBaseList<CustomerBean> listObj = (HttpBaseList<CustomerBean>) gsonUtil.getInstance().json2List(json, type);
                            mListCustomer.clear();
                            if (listObj.getList().size() > 0) {
                                mListCustomer.addAll(listObj.getList());
                            }
                        } catch (Exception ignored) {
                        }
                        customerListUtil.onResponse(mListCustomer);
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        customerListUtil.onResponse(mListCustomer);

                    }
                }
        );
    }


    /**
     *获取提货部门列表
     */
    public void getTiHuoBuMen( Context mContext,  int cusType,TiHuoListUtil util){
        // cusType travels in the request body, and the list is cleared before the call as in the
        // other getters.
        GetTiHuoBuMenBody body=new GetTiHuoBuMenBody();
        body.cusType=cusType;
        mListTiHuo.clear();
        // The argument order Context, callback, body selects the TiHuoListUtil overload.
        getProjectList(mContext,util,body);
    }

    private void getProjectList(final Context mContext, final TiHuoListUtil tiHuoListUtil, GetTiHuoBuMenBody body) {
        NetWork.setCon(mContext, Url.getAllCustomer, body, new NetWork.DatabackUtil() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String json = "{\"list\":" + response.getString("data") + "}";
                    Type type = new TypeToken<HttpBaseList<TiHuoBean>>() {
                    }.getType();
                    HttpBaseList<TiHuoBean> listObj = (HttpBaseList<TiHuoBean>) gsonUtil.getInstance().json2List(json, type);
                    mListTiHuo.clear();
                    if (listObj.getList().size() > 0) {
                        mListTiHuo.addAll(listObj.getList());
                    }
                } catch (Exception ignored) {
                }
               // Called on every response path, so callers always get a list, possibly empty.
               tiHuoListUtil.onResponse(mListTiHuo);
            }

            @Override
            public void onFailure(Call call, Exception e) {
               tiHuoListUtil.onResponse(mListTiHuo);

            }
        });
    }


    /**
     * Empties all five cached lists, so any callback receiver still holding one sees it empty too.
     */
    public void clearValue(){
        if (mListProject != null) {
            mListProject.clear();
        }
        if (mListWarehouse != null) {
            mListWarehouse.clear();
        }
        if (mListDriver != null) {
            mListDriver.clear();
        }
        if (mListCustomer != null) {
            mListCustomer.clear();
        }

        if (mListTiHuo != null) {
            mListTiHuo.clear();
        }
    }



    //下面是回调接口
    /**
     * 获取项目列表
     */
   public interface  ProjectListUtil{
        /**
         * Implementations receive the cached list itself, which the next request for that kind or
         * clearValue empties.
         */
        void  onResponse(List<ProjectListBean> mList);
    }

    /**
     * 获取仓库列表
     */
    public interface  WarehouseListUtil{
        void  onResponse(List<WarehouseBean> mList);
    }
    /**
     * 获取司机列表
     */
    public interface   DriverListUtil{
        void  onResponse(List<DriverListBean> mList);
    }

    /**
     * 获取客户列表
     */
    public interface CustomerListUtil{
        void  onResponse(List<CustomerBean> mList);
    }

    /**
     * 获取提货部门列表
     */
    public interface TiHuoListUtil{
        void  onResponse(List<TiHuoBean> mList);
    }
}
