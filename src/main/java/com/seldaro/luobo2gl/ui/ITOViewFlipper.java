/*
 * Maps numeric screen ids to the app's BaseView screens for the plugin flipper base class.
 * createView builds a new view on every call, passing the flipper's context and the flipper
 * itself. Any id not listed is handed to the base class's createView. MainActivity creates one
 * with a null attribute set and registers it with AppState. HomeBanner asks it for id 6 and
 * expects an ArticleDetailView, which case 6 here builds.
 */
package com.seldaro.luobo2gl.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.seldaro.plugin.ui.views.ITOViewFlipperPlugin;
import com.seldaro.wbxfc.XFGLDetailView;

import unnamed.AboutView;
import unnamed.AccountAddView;
import unnamed.ArticleDetailView;
import unnamed.ArticleTabView;
import unnamed.BaseView;
import unnamed.CategoryPage;
import unnamed.CollageView;
import unnamed.CommentView;
import unnamed.ArticleCommentView;
import unnamed.LoveAccountCommentView;
import unnamed.BbsListView;
import unnamed.FamilyView;
import unnamed.FeedbackView;
import unnamed.GiftDetailView;
import unnamed.GiftFilterView;
import unnamed.GiftView;
import unnamed.HelpView;
import unnamed.BbsAddView;
import unnamed.HomeView;
import unnamed.HostTabView;
import unnamed.JoinUsView;
import unnamed.ReplyListView;
import unnamed.LoveAccountListView;
import unnamed.LoveAccountManageView;
import unnamed.MyGiftView;
import unnamed.OAuthView;
import unnamed.ApplyExpertView;
import unnamed.UserInfoView;
import unnamed.UserListView;
import unnamed.UserView;
import unnamed.VideoDetailView;
import unnamed.VideoTabView;
import unnamed.WallpaperDetailView;
import unnamed.WallpaperListView;
import unnamed.WebPageView;
import unnamed.XFGLNoLayoutView;

public class ITOViewFlipper extends ITOViewFlipperPlugin {
    /**
     * Used by MainActivity; attrs and defStyle default to null and 0.
     */
    public ITOViewFlipper(Context context) {
        this(context,null);
    }

    /**
     * The form the framework uses when inflating from XML; defStyle defaults to 0.
     */
    public ITOViewFlipper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ITOViewFlipper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Synchronized on the flipper, so concurrent requests build their views one at a time. Nothing
     * is cached, so the same id yields a new instance each call.
     */
    @Override
    public synchronized BaseView createView(int id) {
        BaseView result = null;
        // Every view gets the flipper's own context.
        final Context context = this.getContext();
        switch (id){
            // -100 is the home screen and the only negative id handled here.
            case -100:
                result = new HomeView(context, this);
                break;
            case 3:
                result = new HelpView(context, this);
                break;
            // The id HomeBanner.onBannerClick requests before loading an article.
            case 6:
                result = new ArticleDetailView(context, this);
                break;
            case 7:
                result = new CollageView(context, this);
                break;
            case 8:
                result = new FeedbackView(context, this);
                break;
            case 10:
                result = new WebPageView(context, this);
                break;
            case 11:
                result = new OAuthView(context, this);
                break;
            case 12:
                result = new ArticleCommentView(context, this);
                break;
            case 13:
                result = new AboutView(context, this);
                break;
            case 14:
                result = new JoinUsView(context, this);
                break;
            case 15:
                result = new UserView(context, this);
                break;
            case 16:
                result = new FamilyView(context, this);
                break;
            case 17:
                result = new WallpaperListView(context, this);
                break;
            case 18:
                result = new WallpaperDetailView(context,this);
                break;
            case 21:
                result = new LoveAccountListView(context, this);
                break;
            case 22:
                result = new LoveAccountManageView(context,this);
                break;
            case 23:
                result = new AccountAddView(context, this);
                break;
            case 24:
                result = new LoveAccountCommentView(context, this);
                break;
            case 25:
                result = new GiftView(context, this);
                break;
            case 26:
                result = new MyGiftView(context, this);
                break;
            case 27:
                result = new GiftDetailView(context, this);
                break;
            case 28:
                result = new CommentView(context, this);
                break;
            case 32:
                result = new VideoTabView(context, this);
                break;
            case 34:
                result = new GiftFilterView(context, this);
                break;
            case 37:
                result = new HostTabView(context, this);
                break;
            // This one comes from the com.seldaro.wbxfc package rather than the shared view set.
            case 38:
                result = new XFGLDetailView(context, this);
                break;
            case 39:
                result = new XFGLNoLayoutView(context, this);
                break;
            case 43:
                result = new ArticleTabView(context, this);
                break;
            case 47:
                result = new BbsListView(context, this);
                break;
            case 48:
                result = new ReplyListView(context, this);
                break;
            case 49:
                result = new UserListView(context, this);
                break;
            case 50:
                result = new UserInfoView(context, this);
                break;
            case 51:
                result = new CategoryPage(context, this);
                break;
            case 52:
                result = new BbsAddView(context, this);
                break;
            case 53:
                result = new ApplyExpertView(context, this);
                break;
            case 54:
                result = new VideoDetailView(context, this);
                break;
            // Ids missing from this switch, such as 1, 2, 4, 5 or 9, are resolved by the plugin
            // base class.
            default:
                result = super.createView(id);
                break;
        }
        return result;
    }
}
