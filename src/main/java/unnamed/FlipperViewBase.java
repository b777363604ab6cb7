/*
 * Holds the integer ids that identify each screen in the view flipper; callers pass them to
 * showView. Subclasses also store one in mViewId, as JoinUsView does. The numbers have gaps (19,
 * 29–31, 33, 35–36, 40–42), so a new screen needs a value not already listed here, or two screens
 * would share an id.
 */
package unnamed;

import android.content.Context;

import com.seldaro.library.ui.ITOViewFlipperCommon;

/**
 * Abstract base for flipper screens. It adds only the id table and passes the context and flipper
 * to BaseDataView.
 */
public abstract class FlipperViewBase extends BaseDataView {
	public static final int VIEW_UPDATE_TIP = 3; //升级窗口
	public static final int VIEW_GONGLUE_LIST = 4; //攻略列表
	public static final int VIEW_NEW_GONGLUE_LIST = 5; //新的攻略列表
	public static final int VIEW_ARTICLE_DETAIL = 6; //文章详细页
	public static final int VIEW_COLLECT = 7; //收藏
	public static final int VIEW_FEED_BACK = 8; //意见反馈
	public static final int VIEW_SEARCH_ARTICLE = 9; //搜索
	public static final int VIEW_MY_WEB = 10; //我的某个页
	public static final int VIEW_OAUTH = 11; //授权
	public static final int VIEW_COMMENT = 12; //评论
	public static final int VIEW_ABOUT = 13; //关于
	public static final int VIEW_JOIN_US = 14; //加入我们
	public static final int VIEW_USER = 15; //用户
	public static final int VIEW_FAMILY = 16; //家族
	public static final int VIEW_WALLPAPER = 17; //壁纸
	public static final int VIEW_WALLPAPER_DETAIL = 18; //壁纸详细
	public static final int VIEW_DB_SEARCH_DETAIL = 20; //搜索

	public static final int VIEW_LOVE_ACCOUNT = 21; // 爱心大使
	public static final int VIEW_LOVE_ACCOUNT_MANAGE = 22; // 爱心大使管理
	public static final int VIEW_LOVE_ACCOUNT_ADD = 23; // 爱心大使添加
	public static final int VIEW_LOVE_ACCOUNT_COMMENT = 24; // 爱心大使评论

	public static final int VIEW_GIFT = 25; // 礼包
	public static final int VIEW_GIFT_MY = 26; // 我的礼包
	public static final int VIEW_GIFT_DETAIL = 27; // 礼包详情
	public static final int VIEW_COMMENT_DB = 28; // 评论详情

	public static final int VIEW_VIDEO = 32; // 视频
	public static final int VIEW_GIFT_FLITER = 34; // 礼包筛选

	public static final int VIEW_XF_GL_LIST = 37; // 攻略列表
	public static final int VIEW_XF_GL_DETAIL = 38; // 攻略详情
	public static final int VIEW_XF_NO_GL = 39; // 暂时没有攻略

	public static final int VIEW_GL_LIST = 43; // 攻略分类列表
	public static final int VIEW_GL_ITEM = 44; // 攻略条目

	public static final int VIEW_HOME_JH = 45;
	public static final int VIEW_MAIN = 46; // 首页
	public static final int VIEW_BBS_LIST = 47; // 板块列表（论坛天地）
	public static final int VIEW_BBS_REPLYLIST = 48; // 回帖列表
	public static final int VIEW_BBS_USERLIST = 49; // 用户列表
	public static final int VIEW_BBS_USERINFO = 50; // 用户信息
	public static final int VIEW_BBS_HELP = 51; // 论坛帮助
	public static final int VIEW_BBS_ADD = 52; // 添加帖子

	public static final int VIEW_BBS_APPLY_ZHUANJIA = 53; // 申请专家

	public static final int VIEW_VIDEO_DETAIL = 54; // 视频详情

	/**
	 * Takes the same context and flipper pair as BaseDataView, with no further setup.
	 */
	public FlipperViewBase(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
	}

}
