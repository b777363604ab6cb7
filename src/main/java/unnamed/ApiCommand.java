/*
 * Enumerates the request commands and maps numeric codes back to them. Each constant carries an
 * index and a code, and getCode exposes the code. For every constant except MaxCmd the code is the
 * index plus one. fromCode is the reverse lookup, and the private commandFactory wraps it so a
 * factory caller can turn a received code into a command.
 */
package unnamed;

public enum ApiCommand implements Command 
{
  
	/**
	 * Codes run from 1 to 62 in declaration order. A new constant needs a unique code and a
	 * matching case in fromCode, or fromCode returns null for that code.
	 */
	Cmd_DefaultLogin(0,1),
	Cmd_FeedBack(1,2),   //意见反馈
	Cmd_OrdinaryList(2,3),//获取常规分类版块列表
	Cmd_GetArticleDetail(3,4),
	Cmd_UserAction(4,5),
	Cmd_SearchArticle(5,6),
	Cmd_PopAd(6,7),
	Cmd_CheckVersion(7,8),
	Cmd_NewGongLue(8,9),
	Cmd_Echo(9,10),
	Cmd_CheckNum(10,11),  //获取各种数值变化
	Cmd_BindAccount(11,12), //绑定第三方账号
	Cmd_UploadIosDeviceToken(12,13),
	Cmd_CheckResVersion(13, 14),//获取资源更新列表
	Cmd_Logout(14, 15),//注销
	Cmd_Heart(15, 16),//心跳包
	Cmd_Comment(16, 17),//留言   公告
	Cmd_GetComment(17, 18),//留言列表  公告
	Cmd_GetShareKey(18, 19),//获取分享key
    Cmd_GetNotifyList(19, 20),
    Cmd_GetFamily(20, 21),//得到全家福
    Cmd_Wallpaper(21,22),//得到全家福壁纸
    Cmd_NewLoveAccount(22,23),//创建恋爱账户
    Cmd_GetLoveAccountList(23,24),//获取恋爱账户列表
    Cmd_LoveAction(24,25),//恋爱账户操作
    Cmd_LoveComment(25,26),
    Cmd_GetLoveCommentList(26,27),
    Cmd_GetMyLoveAccount(27,28),//我的恋爱账户信息
    Cmd_DownLoadWallPaper(28,29),
	Cmd_GetGiftList(29, 30),//获取游戏礼包列表
	Cmd_GetMyGiftList(30, 31),//获取我的礼包列表
	Cmd_GetGift(31, 32),//获取礼包
    Cmd_GetVideoCatalog(32, 33),//获取视频目录
    Cmd_GetVideoList(33, 34),//获取视频列表
    Cmd_VideoUserAction(34, 35),//视频操作
    Cmd_GetGiftByFilter(35, 36),
    Cmd_GetGameConfig(36,37),
    Cmd_GetHomeDynamicData(37, 38),//动态数据
    Cmd_GetFloatBar(38, 39),
	Cmd_GetOrdinaryGroup(39,40),
	Cmd_GetForumGroupList(40,41),
	Cmd_GetBlockListByGroupId(41,42),
	Cmd_GetArticlesListByBlockId(42, 43),
	Cmd_GetPostArticlesListByArticleId(43,44),
	Cmd_GetMyArticleList(44,45),
	Cmd_PostArticle(45,46),
	Cmd_UploadPicToArticle(46,47),
	Cmd_GenGoodArticle(47,48),
	Cmd_SpecialGroupList(48,49),
	Cmd_CheckArticleChanged(49,50),
	Cmd_FollowGame(50,51),
	Cmd_GetJHVideo(51,52),
	Cmd_DeleteForumArticle(52,53),
	Cmd_GetForumRank(53,54),
	Cmd_DBCardComment(54, 55),//DB卡片评论
	Cmd_GetDBCardCommentList(55, 56),//DB卡片评论列表
	Cmd_GetDBItemGroup(56, 57),//获取DB套牌
	Cmd_MatchDBItemGroup(57, 58),//DB套牌搭配
	Cmd_ActionDBItemGroup(58, 59),//DB套牌赞赏与踩
	Cmd_UploadDBItemGroup(59, 60),//DB上传套牌
	Cmd_GetUserInfo(60, 61),//获取个人资料
	Cmd_ConnectionClose(61, 62),

	/**
	 * MaxCmd breaks the index-plus-one pattern with index 62 and code 999. So fromCode(63) finds
	 * nothing, while fromCode(999) returns MaxCmd.
	 */
	MaxCmd(62, 999);
	
	
	
	/**
	 * Adapts the CommandFactory interface to fromCode. The product id argument is never consulted,
	 * so a given code maps to the same constant for every product.
	 */
	private static CommandFactory commandFactory = new CommandFactory() {
		public Command createCommand(int nProductId, int i) {
			return ApiCommand.fromCode(i);
		}
	};

	/**
	 * Uses an explicit switch over codes rather than searching values(). For example, fromCode(43)
	 * yields Cmd_GetArticlesListByBlockId, whose declared code is 43. Any code without a case,
	 * such as 0, a negative number or anything from 63 to 998, returns null, so callers must check
	 * the result.
	 */
	public static ApiCommand fromCode(int nCode) {
		  ApiCommand command = null; 
          switch ( nCode ) {
             case 1: command = Cmd_DefaultLogin; break;
             case 2: command = Cmd_FeedBack; break;
             case 3: command = Cmd_OrdinaryList; break;
             case 4: command = Cmd_GetArticleDetail; break;
             case 5: command = Cmd_UserAction; break;
             case 6: command = Cmd_SearchArticle; break;
             case 7: command = Cmd_PopAd; break;
             case 8: command = Cmd_CheckVersion; break;
             case 9: command = Cmd_NewGongLue; break;
              case 10: command = Cmd_Echo; break;
              case 11: command = Cmd_CheckNum; break;
              case 12: command = Cmd_BindAccount; break;
              case 13: command = Cmd_UploadIosDeviceToken; break;
             case 14: command = Cmd_CheckResVersion; break;
             case 15: command = Cmd_Logout; break;
             case 16: command = Cmd_Heart; break;
             case 17: command = Cmd_Comment; break;
             case 18: command = Cmd_GetComment; break;
             case 19: command = Cmd_GetShareKey; break;
             case 20: command = Cmd_GetNotifyList; break;
             case 21: command = Cmd_GetFamily; break;
            case 22: command = Cmd_Wallpaper; break;
            case 23: command = Cmd_NewLoveAccount; break;
            case 24: command = Cmd_GetLoveAccountList; break;
            case 25: command = Cmd_LoveAction; break;
            case 26: command = Cmd_LoveComment; break;
            case 27: command = Cmd_GetLoveCommentList; break;
            case 28: command = Cmd_GetMyLoveAccount; break;
            case 29: command = Cmd_DownLoadWallPaper; break;
           case 30: command = Cmd_GetGiftList; break;
           case 31: command = Cmd_GetMyGiftList; break;
           case 32: command = Cmd_GetGift; break;
           case 33: command = Cmd_GetVideoCatalog; break;
           case 34: command = Cmd_GetVideoList; break;
           case 35: command = Cmd_VideoUserAction; break;
           case 36: command = Cmd_GetGiftByFilter; break;
            case 37: command = Cmd_GetGameConfig; break;
           case 38: command = Cmd_GetHomeDynamicData; break;
           case 39: command = Cmd_GetFloatBar; break;
             case 40: command = Cmd_GetOrdinaryGroup; break;
             case 41: command = Cmd_GetForumGroupList; break;
             case 42: command = Cmd_GetBlockListByGroupId; break;
             case 43: command = Cmd_GetArticlesListByBlockId; break;
             case 44: command = Cmd_GetPostArticlesListByArticleId; break;
             case 45: command = Cmd_GetMyArticleList; break;
             case 46: command = Cmd_PostArticle; break;
             case 47: command = Cmd_UploadPicToArticle; break;
             case 48: command = Cmd_GenGoodArticle; break;
             case 49: command = Cmd_SpecialGroupList; break;
             case 50: command = Cmd_CheckArticleChanged; break;
             case 51: command = Cmd_FollowGame; break;
             case 52: command = Cmd_GetJHVideo; break;
             case 53: command = Cmd_DeleteForumArticle; break;
             case 54: command = Cmd_GetForumRank; break;
			case 55: command = Cmd_DBCardComment; break;
			case 56: command = Cmd_GetDBCardCommentList; break;
			case 57: command = Cmd_GetDBItemGroup; break;
			case 58: command = Cmd_MatchDBItemGroup; break;
			case 59: command = Cmd_ActionDBItemGroup; break;
			case 60: command = Cmd_UploadDBItemGroup; break;
			case 61: command = Cmd_GetUserInfo; break;
			case 62: command = Cmd_ConnectionClose; break;
			case 999: command = MaxCmd; break;
          }

		return command;
	}
	
	/**
	 * Equals the constant's ordinal for every declared constant. It is stored but not read by any
	 * code here.
	 */
	private final int index;
	/**
	 * The value getCode reports and fromCode maps back. It is unique across all constants.
	 */
	private final int code;
	private ApiCommand(int index, int code)
    {
            this.index = index;
            this.code = code;
    }
	/**
	 * Fixed at construction, so repeated calls on one constant return the same number.
	 */
	@Override
	public final int getCode()
    {
            return code;
    }
	/**
	 * Array from values(), taken once when the enum class is initialized.
	 */
	private static final ApiCommand[] cmdValues = values();
}
