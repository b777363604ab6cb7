package com.seldaro.luobo2gl;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout in R.layout and checks that each view the code looks up (layouts.md) is
 * there with the class the code casts it to. Row: layout, optional "=RootClass", then id[:Class].
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static final String[] EXPECTED = {
            "about btnCheckVer:Button btnJoinUs:Button tvAboutVer:TextView tvWanba:TextView",
            "account_list_item btnToTop:Button ivHead:ImageView ivLoveBad:ImageView ivLoveGood:ImageView ivSex:ImageView llKp llLoveBad:LinearLayout llLoveComment:LinearLayout llLoveGood:LinearLayout llOprate tvAccount:TextView tvInfo:TextView tvKp tvLoveBad:TextView tvLoveComment:TextView tvLoveGood:TextView tvNickName:TextView tvTime:TextView",
            "account_list_item_my btnDelete:Button btnToTop:Button ivHead:ImageView ivSex:ImageView llKp llLoveBad:LinearLayout llLoveComment:LinearLayout llLoveGood:LinearLayout llOprate tvAccount:TextView tvInfo:TextView tvKp tvLoveBad:TextView tvLoveComment:TextView tvLoveGood:TextView tvNickName:TextView tvTime:TextView",
            "alert_dialog btnCancel:Button btnOK:Button flContent:FrameLayout tvContent:TextView",
            "article_detail btnCai:Button btnCollage:Button btnComment:Button btnDing:Button ivCollate:ImageView ivFenXiang:ImageView rlCai rlCollate rlComment rlDing rlShare titleBar:NormalTitleBar tvCai:TextView tvCollate:TextView tvComment:TextView tvDing:TextView wvArticle:WebView",
            "bbs_add edtContent:EditText ivImage1:ImageView ivImage2:ImageView ivImage3:ImageView ivImageDel1:ImageView ivImageDel2:ImageView ivImageDel3:ImageView rlSubmit tvTextNum:TextView",
            "bbs_applyzhuanjia btnSend etFeedbackContent:EditText etFeedbackQQ:EditText flBack",
            "bbs_help tvTitleName:TextView wv:ProgressWebView",
            "bbs_list ivSecondBar ivSqAsk listView:ListView plBBS:PullToRefreshView tvTitleName:TextView",
            "bbs_list_item ivHead:ImageView ivHeadFlag:ImageView ivResult:ImageView tvDesc:TextView tvNum:TextView tvTitle:TextView",
            "bbs_menu_dialog btnClose gridView:GridView",
            "bbs_menu_dialog_item ivIcon:ImageView llContainer:LinearLayout tvName:TextView",
            "bbs_replylist etInput:EditText ivPic:ImageView ivPostTop listView:ListView plRefresh:PullToRefreshView tvSend",
            "bbs_replylist_item_left ivHead:ImageView ivHeadFlag:ImageView ivOprate:ImageView postPics:BBSReplyListImages tvFloorNum:TextView tvFloorUser:TextView tvPostContent:TextView tvTime:TextView",
            "bbs_replylist_item_right ivHead:ImageView ivHeadFlag:ImageView ivOprate:ImageView postPics:BBSReplyListImages tvFloorNum:TextView tvFloorUser:TextView tvPostContent:TextView tvTime:TextView",
            "bbs_replylist_pic_view ivPostFirst:ImageView ivPostSecond:ImageView ivPostThred:ImageView",
            "bbs_userinfo btnJuBao:Button btnNumBeiCaiNa:Button btnNumCaiNa:Button btnNumHuiDa:Button btnNumTiWen:Button ivHead:ImageView layoutContainerXZ:LinearLayout listView:MyListView tvDS:TextView tvDSTitle:TextView tvFaQiNoContent:TextView tvId:TextView tvName:TextView tvXunZhangNoContent:TextView",
            "bbs_userinfo_item tvReply:TextView tvTitle:TextView",
            "bbs_userinfo_xunzhang ivHead:ImageView ivHeadFlag:ImageView tvName:TextView",
            "bbs_userlist listView:ListView pullRefreshView:PullToRefreshView rlMenu1:RelativeLayout rlMenu2:RelativeLayout tvMenu1:TextView tvMenu2:TextView tvNoContent:TextView tvTitleName:TextView",
            "bbs_userlist_item ivHead:ImageView ivHeadFlag:ImageView tvCaiNaNum:TextView tvIntroduce:TextView tvName:TextView tvPaiHang:TextView tvReplyNum:TextView",
            "collate btnCancel:Button btnDel:Button listView:ListView llDelBar:LinearLayout pullRefreshView:PullToRefreshView rlEdit tvNoContent:TextView tvTitleName:TextView",
            "collate_list_item cbBtn:CheckBox rlListItem:RelativeLayout tvTime:TextView tvTitle:TextView",
            "comment btnQiangShaFa:Button btnSend:Button etText:EditText listView:ListView llNoContent:LinearLayout lvList:ListView pullRefreshView:PullToRefreshView rlBg rlInput:RelativeLayout titleBar:NormalTitleBar tvNoContent:TextView",
            "comment_db btnQiangShaFa:Button btnSend:Button etText:EditText llNoContent:LinearLayout lvList:ListView pullRefreshView:PullToRefreshView rlBg rlInput:RelativeLayout",
            "comment_list_item ivHead:ImageView ivLine2:ImageView rlListItem:RelativeLayout tvComment:TextView tvNickName:TextView tvTime:TextView",
            "comment_list_item_child ivHead:ImageView ivLine2:ImageView rlListItem:RelativeLayout tvComment:TextView tvNickName:TextView tvTime:TextView",
            "context_menu_normal lvList:ListView tvTitle:TextView",
            "data etDBSearch:EditText gvLetter:GridView hsvHost:MyHorizontalScrollView ivJTLeft:ImageView ivJTRight:ImageView ivSearch llHost:LinearLayout rlClear rlHost rlSearch tvNormalTitle:TextView viewPager:ViewPager",
            "data_kp_search_letter_list_item rlItem tvLetter:TextView",
            "data_list_item btnAction:Button ivImg:ImageView tvCenter1:TextView",
            "data_update_tip btnCancel:Button btnOK:Button ivClear:ImageView ivProgress:ImageView llProgress:LinearLayout llTips:LinearLayout rlProgressBar:RelativeLayout tvContent:TextView tvDownload:TextView tvTitle:TextView",
            "data_view_item gridView:GridView",
            "dynamic_data_item tvItemDate:TextView tvItemTip:TextView tvItemTitle:TextView",
            "family listView:ListView pullRefreshView:PullToRefreshView tvNoContent:TextView",
            "family_list_item ivIcon:ImageView rlDownload:RelativeLayout tvAppName:TextView tvContent:TextView",
            "feedback btnSend etFeedbackContent:EditText etFeedbackQQ:EditText flBack",
            "gamedb_detail_view btnComment ivImg:ImageView llContent:LinearLayout tvCenter1:TextView",
            "gift listView:ListView pullRefreshView:PullToRefreshView rlMyGift tvNoContent:TextView tvTitleName:TextView",
            "gift_detail btnCopy:Button btnGetGift:Button btnTuCao:Button flShare ivIcon:ImageView rlDownload:RelativeLayout tvCard:TextView tvEndTime:TextView tvEndTimeTitle:TextView tvGameInfo:TextView tvGameInfoTitle:TextView tvGiftContent:TextView tvGiftContentTitle:TextView tvInfo:TextView tvPt:TextView tvPtTitle:TextView tvTitle:TextView tvUg:TextView tvUgTitle:TextView tvUseServer:TextView",
            "gift_fliter btnGetAccount:Button listView:ListView rlTuCao tvFliterNowAccount:TextView tvFliterResult:TextView tvNoAccountTips:TextView",
            "gift_fliter_list_item btnCopyAccount:Button itemLineView:ImageView tvAccount:TextView",
            "gift_list_item ivIcon:ImageView ivJT:ImageView rlItem:RelativeLayout tvCard:TextView tvInfo:TextView tvIsMine:TextView tvTime:TextView tvTitle:TextView",
            "gift_list_my_item btnCopy:Button ivIcon:ImageView rlItem:RelativeLayout tvCard:TextView tvInfo:TextView tvTime:TextView tvTitle:TextView",
            "gift_my listView:ListView pullRefreshView:PullToRefreshView tvNoContent:TextView tvTitleName:TextView",
            "gl_list_xf hsvHost:MyHorizontalScrollView ivJTLeft:ImageView ivJTRight:ImageView ivXFBack:ImageView llHost:LinearLayout rlHost:RelativeLayout rlLoading:RelativeLayout tvTitle:TextView viewPager:ViewPager",
            "home_bwlb2_plugin btnDb btnGroup1 btnGroup2 btnGroup3 btnGroup4 btnGroup5 btnGroup6 btnGroup7 btnGroupTitle1 btnGroupTitle2 btnGroupTitle3 btnGroupTitle4 btnGroupTitle5 btnGroupTitle6 btnGroupTitle7 homeBBS homeBanner:HomeBanner homeBiZhi homeGift homeGonglue homeLove homeMenu homeOpenGame homeVideo llBannerPager:LinearLayout rlBannerTip tvBannerText:TextView",
            "join_us tvAddress:TextView tvContent:TextView",
            "land_btn_back ibBack",
            "loading_dialog ivLoading:ImageView tvLoading:TextView",
            "login btnCancel:Button rlQQ rlSina tvQQTxt:TextView tvSinaTxt:TextView tvTip:TextView tvTitle:TextView",
            "love_account listView:ListView llAccountAdd llAccountMe pullRefreshView:PullToRefreshView tvTitleName:TextView",
            "love_account_add btnOK:Button etAccount:EditText etInfo:EditText etNickName:EditText ivGameID:ImageView ivNan:ImageView ivNv:ImageView ivQQ:ImageView ivWeixin:ImageView llGameID llInputInfo llNan llNv llQQ llWeixin rlMore tvGameDesc:TextView tvInputAccount:TextView tvInputNickName:TextView",
            "love_account_manage hsvHost:HorizontalScrollView ivAccountAdd llHost:LinearLayout viewPager:ViewPager",
            "love_account_manage_view_item listView:ListView pullRefreshView:PullToRefreshView tvNoContent:TextView",
            "more_dialog btnClose ivHead:ImageView llAbout llCollate llFamily llFeedback llHead llTuiJian tvName:TextView",
            "my_web btnBack:Button btnFoword:Button ivRefresh wv:WebView",
            "normal_titlebar btnRightTitleBar:Button flBackTitleBar ivRightTitleBar:ImageView rlNormalTitle:RelativeLayout tvNormalTitle:TextView",
            "notify_list_item ivTypePic:ImageView rlItem:RelativeLayout tvContent:TextView tvTime:TextView",
            "oauth wv:WebView",
            "popad_dialog btnGoRead:Button btnNextRead:Button ivPop:ImageView",
            "refresh_footer pull_to_load_image:ImageView pull_to_load_progress:ProgressBar pull_to_load_text:TextView",
            "refresh_header pull_to_refresh_image:ImageView pull_to_refresh_progress:ProgressBar pull_to_refresh_text:TextView pull_to_refresh_updated_at:TextView",
            "shareactivity",
            "sider_bar ivHead:ImageView ivMsgNum:TextView llHot:LinearLayout rlAbout rlCollage rlFamily rlFeedback rlHome rlRecom rlUser tvAbout:TextView tvCollage:TextView tvFamily:TextView tvFeedback:TextView tvHome:TextView tvHot:TextView tvNickName:TextView tvRecom:TextView",
            "splash",
            "tip =TextView",
            "user btnLoginOut:Button ctlListView:XListView ivHead:ImageView tvNickName:TextView",
            "video hsvHost:MyHorizontalScrollView ivJTLeft:ImageView ivJTRight:ImageView llHost:LinearLayout rlHost:RelativeLayout viewPager:ViewPager",
            "video_detail ibBack:ImageButton tvNoContent:TextView webView:WebView",
            "video_list_item btnAction:Button ivImg:ImageView tvNum:TextView tvText:TextView tvTime:TextView",
            "video_view_item gridView:GridView pullRefreshView:PullToRefreshView",
            "view_myratingbar myRatingBar:RatingBar",
            "wallpaper gridView:GridView pullRefreshView:PullToRefreshView tvNoContent:TextView tvTitleName:TextView",
            "wallpaper_detail btnWallpaperSave:Button btnWallpaperSet:Button ivWallpaper:ImageView titleBar:NormalTitleBar",
            "wallpaper_list_item btnAction:Button ivWallpaper:ImageView",
            "xf_dialog =RelativeLayout btnCancel:Button btnOK:Button",
            "xf_layout =RelativeLayout btnXF:ImageView ctlClipImageView:ClipImageView llAction:LinearLayout rlClean rlClose rlGl rlYuanZheng tvCleanTip:TextView",
            "xfgl_detail ivXFBack ivXFClose:ImageView rlLoading:RelativeLayout wv:WebView",
            "xfgl_list_item rlItem:RelativeLayout tvTitle:TextView",
            "xfgl_no_layout btnWant ivXFBack:ImageView tvTitle:TextView",
            "xfgl_view_item listView:ListView pullRefreshView:PullToRefreshView",
            "xlistview_footer =LinearLayout xlistview_footer_content xlistview_footer_hint_textview:TextView xlistview_footer_progressbar",
            "xlistview_header =LinearLayout xlistview_header_arrow:ImageView xlistview_header_content:RelativeLayout xlistview_header_hint_textview:TextView xlistview_header_progressbar:ProgressBar xlistview_header_time:TextView"
    };

    private static final String[] PACKAGES = { "android.widget.", "android.webkit.", "android.view.",
            "android.support.v4.view.", "com.seldaro.library.widget.", "com.seldaro.luobo2gl.ui.widget.",
            "com.seldaro.wbxfc." };

    private static Class<?> type(String name) {
        for (String p : PACKAGES) {
            try {
                return Class.forName(p + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new AssertionError("no class " + name);
    }

    @Test
    public void everyLayoutInflatesWithTheViewsTheCodeLooksUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        Map<String, String[]> expected = new HashMap<String, String[]>();
        for (String row : EXPECTED) {
            String[] parts = row.split(" ");
            expected.put(parts[0], parts);
        }
        List<String> failures = new ArrayList<String>();
        for (Field f : R.layout.class.getFields()) {
            View root;
            try {
                root = inflater.inflate(f.getInt(null), new FrameLayout(activity), false);
            } catch (Throwable t) {
                failures.add(f.getName() + ": inflate failed: " + t);
                continue;
            }
            String[] parts = expected.get(f.getName());
            for (int i = 1; parts != null && i < parts.length; i++) {
                if (parts[i].startsWith("=")) {
                    if (!type(parts[i].substring(1)).isInstance(root)) {
                        failures.add(f.getName() + ": root is " + root.getClass().getName());
                    }
                    continue;
                }
                String[] idAndType = parts[i].split(":");
                int id = activity.getResources().getIdentifier(idAndType[0], "id", activity.getPackageName());
                View v = id == 0 ? null : root.findViewById(id);
                if (v == null) {
                    failures.add(f.getName() + ": no view " + idAndType[0]);
                } else if (idAndType.length > 1 && !type(idAndType[1]).isInstance(v)) {
                    failures.add(f.getName() + ": " + idAndType[0] + " is " + v.getClass().getName());
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
