/*
 * Maps this module's layout resource ids to their generated binding classes so the data-binding
 * runtime can build a binding for an inflated view. A static table turns each resource id into a
 * small local number, and getDataBinder switches on that number, checks the root view's tag string
 * and constructs the matching binding implementation. getLayoutId runs the other way, from a tag
 * string back to a resource id, and convertBrIdToString turns a numeric bindable-property id into
 * its name. collectDependencies hands back two further mappers, for the base adapters library and
 * the com.velvarel.base module, that a caller can consult alongside this one. Every lookup table
 * is static, filled once in a static initialiser and only read after that.
 */
package com.velvarel.baimo.doumiyunpin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvarel.baimo.doumiyunpin.databinding.ActivityAgreement2BindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityAllWorkLocationsBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityBootPageBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityCVBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityChatBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityCreditLayoutBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityInJobDeliveryBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobAreaBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobBaseInformationBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobCompanyDetailsBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobEvaluateBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobExperienceBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobLoginBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobMainBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobMyCollectionBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobMyDeliveryBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobSearchBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobSettingBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobVipBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityLgListDetailsBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityLgPublisherBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityLgReportBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivitySeenLayoutBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityServiceDetailBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivitySystemNotifBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ActivityTackPayBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentComRecruiBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentCompanyevaluateBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentInDynamic1BindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobCompanyBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobListBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMainBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMineBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMsgBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMyDeliveryBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentPopBottomBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentPopLeftBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.FragmentPopRightBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ItemBootPageBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.ItemSeenLayoutBindingImpl;
import com.velvarel.baimo.doumiyunpin.databinding.JobAreaHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper; each public method overrides a library hook
 * and keeps no per-instance state, so separate instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 41 without gaps, one per layout, and none is 0, because the lookup
   * table below returns 0 for a resource id it doesn't hold and getDataBinder treats 0 as a layout
   * that isn't listed here. Adding a layout needs a new number here, an entry in both static
   * tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT2 = 1;

  private static final int LAYOUT_ACTIVITYALLWORKLOCATIONS = 2;

  private static final int LAYOUT_ACTIVITYBOOTPAGE = 3;

  private static final int LAYOUT_ACTIVITYCV = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCREDITLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYINJOBDELIVERY = 7;

  private static final int LAYOUT_ACTIVITYJOBAREA = 8;

  private static final int LAYOUT_ACTIVITYJOBBASEINFORMATION = 9;

  private static final int LAYOUT_ACTIVITYJOBCOMPANYDETAILS = 10;

  private static final int LAYOUT_ACTIVITYJOBEVALUATE = 11;

  private static final int LAYOUT_ACTIVITYJOBEXPERIENCE = 12;

  private static final int LAYOUT_ACTIVITYJOBLOGIN = 13;

  private static final int LAYOUT_ACTIVITYJOBMAIN = 14;

  private static final int LAYOUT_ACTIVITYJOBMYCOLLECTION = 15;

  private static final int LAYOUT_ACTIVITYJOBMYDELIVERY = 16;

  private static final int LAYOUT_ACTIVITYJOBSEARCH = 17;

  private static final int LAYOUT_ACTIVITYJOBSETTING = 18;

  private static final int LAYOUT_ACTIVITYJOBVIP = 19;

  private static final int LAYOUT_ACTIVITYLGLISTDETAILS = 20;

  private static final int LAYOUT_ACTIVITYLGPUBLISHER = 21;

  private static final int LAYOUT_ACTIVITYLGREPORT = 22;

  private static final int LAYOUT_ACTIVITYSEENLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIF = 25;

  private static final int LAYOUT_ACTIVITYTACKPAY = 26;

  /**
   * Fragment layouts continue the same sequence at 27; the numbers only have to be unique and
   * positive, not grouped by kind.
   */
  private static final int LAYOUT_FRAGMENTCOMRECRUI = 27;

  private static final int LAYOUT_FRAGMENTCOMPANYEVALUATE = 28;

  private static final int LAYOUT_FRAGMENTINDYNAMIC1 = 29;

  private static final int LAYOUT_FRAGMENTJOBCOMPANY = 30;

  private static final int LAYOUT_FRAGMENTJOBLIST = 31;

  private static final int LAYOUT_FRAGMENTJOBMAIN = 32;

  private static final int LAYOUT_FRAGMENTJOBMINE = 33;

  private static final int LAYOUT_FRAGMENTJOBMSG = 34;

  private static final int LAYOUT_FRAGMENTJOBMYDELIVERY = 35;

  private static final int LAYOUT_FRAGMENTPOPBOTTOM = 36;

  private static final int LAYOUT_FRAGMENTPOPLEFT = 37;

  private static final int LAYOUT_FRAGMENTPOPRIGHT = 38;

  /**
   * Item and header layouts take the last three numbers, 39 to 41, so LAYOUT_JOBAREAHEADERLAYOUT
   * is the highest local number in use.
   */
  private static final int LAYOUT_ITEMBOOTPAGE = 39;

  private static final int LAYOUT_ITEMSEENLAYOUT = 40;

  private static final int LAYOUT_JOBAREAHEADERLAYOUT = 41;

  /**
   * Keyed by the generated R.layout resource id and valued by the local number; SparseIntArray.get
   * without a default returns 0 for a missing key, which is why no local number may be 0. The 41
   * is the initial capacity, matching the 41 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each resource id must be put once; a second put for the same key would overwrite the first
    // local number and route that layout to a different switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement2, LAYOUT_ACTIVITYAGREEMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_work_locations, LAYOUT_ACTIVITYALLWORKLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boot_page, LAYOUT_ACTIVITYBOOTPAGE);
    // The resource name activity_c_v keeps its underscores, while its constant and binding class
    // drop them, giving LAYOUT_ACTIVITYCV and ActivityCVBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c_v, LAYOUT_ACTIVITYCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_layout, LAYOUT_ACTIVITYCREDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_job_delivery, LAYOUT_ACTIVITYINJOBDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_area, LAYOUT_ACTIVITYJOBAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_base_information, LAYOUT_ACTIVITYJOBBASEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_company_details, LAYOUT_ACTIVITYJOBCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_evaluate, LAYOUT_ACTIVITYJOBEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_experience, LAYOUT_ACTIVITYJOBEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_login, LAYOUT_ACTIVITYJOBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_main, LAYOUT_ACTIVITYJOBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_my_collection, LAYOUT_ACTIVITYJOBMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_my_delivery, LAYOUT_ACTIVITYJOBMYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_search, LAYOUT_ACTIVITYJOBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_setting, LAYOUT_ACTIVITYJOBSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_vip, LAYOUT_ACTIVITYJOBVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lg_list_details, LAYOUT_ACTIVITYLGLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lg_publisher, LAYOUT_ACTIVITYLGPUBLISHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lg_report, LAYOUT_ACTIVITYLGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seen_layout, LAYOUT_ACTIVITYSEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notif, LAYOUT_ACTIVITYSYSTEMNOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tack_pay, LAYOUT_ACTIVITYTACKPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_com_recrui, LAYOUT_FRAGMENTCOMRECRUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_companyevaluate, LAYOUT_FRAGMENTCOMPANYEVALUATE);
    // The trailing digit in fragment_in_dynamic1 is part of the resource name and carries through
    // unchanged into the tag string and the binding class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_dynamic1, LAYOUT_FRAGMENTINDYNAMIC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_company, LAYOUT_FRAGMENTJOBCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list, LAYOUT_FRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_main, LAYOUT_FRAGMENTJOBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_mine, LAYOUT_FRAGMENTJOBMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_msg, LAYOUT_FRAGMENTJOBMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_my_delivery, LAYOUT_FRAGMENTJOBMYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_bottom, LAYOUT_FRAGMENTPOPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_left, LAYOUT_FRAGMENTPOPLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_right, LAYOUT_FRAGMENTPOPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boot_page, LAYOUT_ITEMBOOTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seen_layout, LAYOUT_ITEMSEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_area_header_layout, LAYOUT_JOBAREAHEADERLAYOUT);
  }

  /**
   * Builds a binding for a single root view. Example: layoutId R.layout.activity_chat looks up
   * local number 5, the view's tag must equal "layout/activity_chat_0", and the result is a new
   * ActivityChatBindingImpl over component and view. A resource id missing from the table returns
   * null, while a known id with a missing or different tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0 here, which skips the whole
    // block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views from other
      // layouts need no tag for this method to return.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a listed layout is treated as a broken inflation, not as a miss, and
        // aborts with an unchecked exception.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one expected string for its layout; calling equals on
      // the literal stays false for a non-String tag instead of throwing, and the case then throws
      // an IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGREEMENT2: {
          // The expected tag is the layout path with a _0 suffix and must match exactly, so a tag
          // belonging to another layout of this module is rejected here even though it is valid
          // for that other layout.
          if ("layout/activity_agreement2_0".equals(tag)) {
            return new ActivityAgreement2BindingImpl(component, view);
          }
          // Every case ends in either return or throw, so no case falls through into the next
          // layout's check.
          throw new IllegalArgumentException("The tag for activity_agreement2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLWORKLOCATIONS: {
          if ("layout/activity_all_work_locations_0".equals(tag)) {
            return new ActivityAllWorkLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_work_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOTPAGE: {
          if ("layout/activity_boot_page_0".equals(tag)) {
            return new ActivityBootPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boot_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCV: {
          if ("layout/activity_c_v_0".equals(tag)) {
            return new ActivityCVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_c_v is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITLAYOUT: {
          if ("layout/activity_credit_layout_0".equals(tag)) {
            return new ActivityCreditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINJOBDELIVERY: {
          if ("layout/activity_in_job_delivery_0".equals(tag)) {
            return new ActivityInJobDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_job_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBAREA: {
          if ("layout/activity_job_area_0".equals(tag)) {
            return new ActivityJobAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBBASEINFORMATION: {
          if ("layout/activity_job_base_information_0".equals(tag)) {
            return new ActivityJobBaseInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_base_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBCOMPANYDETAILS: {
          if ("layout/activity_job_company_details_0".equals(tag)) {
            return new ActivityJobCompanyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_company_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBEVALUATE: {
          if ("layout/activity_job_evaluate_0".equals(tag)) {
            return new ActivityJobEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBEXPERIENCE: {
          if ("layout/activity_job_experience_0".equals(tag)) {
            return new ActivityJobExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBLOGIN: {
          if ("layout/activity_job_login_0".equals(tag)) {
            return new ActivityJobLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBMAIN: {
          if ("layout/activity_job_main_0".equals(tag)) {
            return new ActivityJobMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBMYCOLLECTION: {
          if ("layout/activity_job_my_collection_0".equals(tag)) {
            return new ActivityJobMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_my_collection is invalid. Received: " + tag);
        }
        // activity_job_my_delivery and fragment_job_my_delivery are separate layouts with separate
        // numbers (16 and 35), tags and binding classes; confusing the two would fail the tag
        // check.
        case  LAYOUT_ACTIVITYJOBMYDELIVERY: {
          if ("layout/activity_job_my_delivery_0".equals(tag)) {
            return new ActivityJobMyDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_my_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBSEARCH: {
          if ("layout/activity_job_search_0".equals(tag)) {
            return new ActivityJobSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBSETTING: {
          if ("layout/activity_job_setting_0".equals(tag)) {
            return new ActivityJobSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBVIP: {
          if ("layout/activity_job_vip_0".equals(tag)) {
            return new ActivityJobVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLGLISTDETAILS: {
          if ("layout/activity_lg_list_details_0".equals(tag)) {
            return new ActivityLgListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lg_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLGPUBLISHER: {
          if ("layout/activity_lg_publisher_0".equals(tag)) {
            return new ActivityLgPublisherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lg_publisher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLGREPORT: {
          if ("layout/activity_lg_report_0".equals(tag)) {
            return new ActivityLgReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lg_report is invalid. Received: " + tag);
        }
        // activity_seen_layout here and item_seen_layout at number 40 are likewise distinct
        // entries, each accepted only with its own tag.
        case  LAYOUT_ACTIVITYSEENLAYOUT: {
          if ("layout/activity_seen_layout_0".equals(tag)) {
            return new ActivitySeenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDETAIL: {
          if ("layout/activity_service_detail_0".equals(tag)) {
            return new ActivityServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMNOTIF: {
          if ("layout/activity_system_notif_0".equals(tag)) {
            return new ActivitySystemNotifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_notif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTACKPAY: {
          if ("layout/activity_tack_pay_0".equals(tag)) {
            return new ActivityTackPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tack_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMRECRUI: {
          if ("layout/fragment_com_recrui_0".equals(tag)) {
            return new FragmentComRecruiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_com_recrui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYEVALUATE: {
          if ("layout/fragment_companyevaluate_0".equals(tag)) {
            return new FragmentCompanyevaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_companyevaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDYNAMIC1: {
          if ("layout/fragment_in_dynamic1_0".equals(tag)) {
            return new FragmentInDynamic1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_dynamic1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBCOMPANY: {
          if ("layout/fragment_job_company_0".equals(tag)) {
            return new FragmentJobCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBLIST: {
          if ("layout/fragment_job_list_0".equals(tag)) {
            return new FragmentJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBMAIN: {
          if ("layout/fragment_job_main_0".equals(tag)) {
            return new FragmentJobMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBMINE: {
          if ("layout/fragment_job_mine_0".equals(tag)) {
            return new FragmentJobMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBMSG: {
          if ("layout/fragment_job_msg_0".equals(tag)) {
            return new FragmentJobMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBMYDELIVERY: {
          if ("layout/fragment_job_my_delivery_0".equals(tag)) {
            return new FragmentJobMyDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_my_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPBOTTOM: {
          if ("layout/fragment_pop_bottom_0".equals(tag)) {
            return new FragmentPopBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pop_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPLEFT: {
          if ("layout/fragment_pop_left_0".equals(tag)) {
            return new FragmentPopLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pop_left is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPRIGHT: {
          if ("layout/fragment_pop_right_0".equals(tag)) {
            return new FragmentPopRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pop_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOTPAGE: {
          if ("layout/item_boot_page_0".equals(tag)) {
            return new ItemBootPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boot_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEENLAYOUT: {
          if ("layout/item_seen_layout_0".equals(tag)) {
            return new ItemSeenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seen_layout is invalid. Received: " + tag);
        }
        // Last case. A local number with no matching case would leave the switch and return null
        // just like an unknown resource id, so the table and the cases must be kept in step.
        case  LAYOUT_JOBAREAHEADERLAYOUT: {
          if ("layout/job_area_header_layout_0".equals(tag)) {
            return new JobAreaHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_area_header_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from the table; returning null rather than throwing leaves
    // the caller free to try another mapper, such as those listed by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views; it shares the resource-id table and the
   * null-tag rule with the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before any lookup, so views[0] below is read
    // only when the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same 0 sentinel as the single-view overload: unknown resource ids return
    // null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a listed layout whose first view carries a tag the method
      // reaches return null; none of the layouts listed here yields a binding through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/activity_job_vip_0" maps to
   * R.layout.activity_job_vip. A null tag and an unknown tag both give 0, so the caller can't tell
   * them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and the conditional turns that null into 0
    // before unboxing to int, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through the nested table: 2 gives "userInfo" and 9
   * gives "seen". Ids with no entry return null, and no other table is consulted here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call, so callers get no shared list to
   * mutate; the capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper comes first and the com.velvarel.base mapper second. Callers that
    // stop at the first non-null answer depend on this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvarel.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means its static block runs the first time
   * convertBrIdToString touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 15, sixteen entries; the 17 is only the initial capacity and does not
     * bound or define the key range.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is taken by "_all" and property names follow from id 1 in the order listed;
      // renumbering an entry changes the name returned for an id that other code may already use.
      sKeys.put(0, "_all");
      sKeys.put(1, "birthday");
      sKeys.put(2, "userInfo");
      sKeys.put(3, "item");
      sKeys.put(4, "address");
      sKeys.put(5, "topEdu");
      sKeys.put(6, "sex");
      sKeys.put(7, "mobile");
      sKeys.put(8, "weight");
      sKeys.put(9, "seen");
      sKeys.put(10, "qqChat");
      sKeys.put(11, "weiChat");
      sKeys.put(12, "edu");
      sKeys.put(13, "name");
      sKeys.put(14, "email");
      sKeys.put(15, "height");
    }
  }

  /**
   * Also initialised on first use, here the first call to getLayoutId. Its keys are the same tag
   * strings the switch in getDataBinder compares against, so a layout added in one place must get
   * the same string in the other or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // The resource ids are written fully qualified here while the earlier table uses the
      // imported-free short form R; both name the same class in this package, so the values match.
      sKeys.put("layout/activity_agreement2_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_agreement2);
      sKeys.put("layout/activity_all_work_locations_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_all_work_locations);
      sKeys.put("layout/activity_boot_page_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_boot_page);
      sKeys.put("layout/activity_c_v_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_c_v);
      sKeys.put("layout/activity_chat_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_chat);
      sKeys.put("layout/activity_credit_layout_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_credit_layout);
      sKeys.put("layout/activity_in_job_delivery_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_in_job_delivery);
      sKeys.put("layout/activity_job_area_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_area);
      sKeys.put("layout/activity_job_base_information_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_base_information);
      sKeys.put("layout/activity_job_company_details_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_company_details);
      sKeys.put("layout/activity_job_evaluate_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_evaluate);
      sKeys.put("layout/activity_job_experience_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_experience);
      sKeys.put("layout/activity_job_login_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_login);
      sKeys.put("layout/activity_job_main_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_main);
      sKeys.put("layout/activity_job_my_collection_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_my_collection);
      sKeys.put("layout/activity_job_my_delivery_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_my_delivery);
      sKeys.put("layout/activity_job_search_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_search);
      sKeys.put("layout/activity_job_setting_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_setting);
      sKeys.put("layout/activity_job_vip_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_job_vip);
      sKeys.put("layout/activity_lg_list_details_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_lg_list_details);
      sKeys.put("layout/activity_lg_publisher_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_lg_publisher);
      sKeys.put("layout/activity_lg_report_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_lg_report);
      sKeys.put("layout/activity_seen_layout_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_seen_layout);
      sKeys.put("layout/activity_service_detail_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_service_detail);
      sKeys.put("layout/activity_system_notif_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_system_notif);
      sKeys.put("layout/activity_tack_pay_0", com.velvarel.baimo.doumiyunpin.R.layout.activity_tack_pay);
      sKeys.put("layout/fragment_com_recrui_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_com_recrui);
      sKeys.put("layout/fragment_companyevaluate_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_companyevaluate);
      sKeys.put("layout/fragment_in_dynamic1_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_in_dynamic1);
      sKeys.put("layout/fragment_job_company_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_job_company);
      sKeys.put("layout/fragment_job_list_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_job_list);
      sKeys.put("layout/fragment_job_main_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_job_main);
      sKeys.put("layout/fragment_job_mine_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_job_mine);
      sKeys.put("layout/fragment_job_msg_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_job_msg);
      sKeys.put("layout/fragment_job_my_delivery_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_job_my_delivery);
      sKeys.put("layout/fragment_pop_bottom_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_pop_bottom);
      sKeys.put("layout/fragment_pop_left_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_pop_left);
      sKeys.put("layout/fragment_pop_right_0", com.velvarel.baimo.doumiyunpin.R.layout.fragment_pop_right);
      sKeys.put("layout/item_boot_page_0", com.velvarel.baimo.doumiyunpin.R.layout.item_boot_page);
      sKeys.put("layout/item_seen_layout_0", com.velvarel.baimo.doumiyunpin.R.layout.item_seen_layout);
      // Last of the 41 entries, one per local layout number; keys must be unique, since a repeated
      // tag would keep only the resource id put for it last.
      sKeys.put("layout/job_area_header_layout_0", com.velvarel.baimo.doumiyunpin.R.layout.job_area_header_layout);
    }
  }
}
