/*
 * Gathers the app's shared constants in one class with no methods and no state. It holds string
 * keys, identifier values, three int codes for agreement types, and ready-made Chinese sample
 * texts for writing types such as daily and weekly reports, news, short-video scripts, requests,
 * summaries, essays, product copy, rewriting, polishing and titles. Each field is public static
 * final and set from a literal or a concatenation of literals, so each is a compile-time constant.
 * Java copies these values into the classes that read them, so those classes must be recompiled to
 * see a changed value.
 */
package com.dratavex.doudou.utils;

/**
 * Only static members are declared, so callers use the class name. An instance of it would carry
 * no data.
 */
public class Constant {
    /**
     * The key values do not share one style: some are camelCase, some are all capitals and some
     * are snake_case. A caller that matches on a string must copy it exactly and cannot derive it
     * from the constant name.
     */
    public static  final String XF_CONFIG = "xfConfig";
    public static  final String SDK_CONFIG = "sdkConfig";
    /**
     * The values here drop the underscore that the constant names have, giving BAIDUTOKEN and
     * CHATID.
     */
    public static  final String BAIDU_TOKEN = "BAIDUTOKEN";
    public static  final String CHAT_ID = "CHATID";
    /**
     * The ad entries are one app id, three banner ids, one full id and one splash id. Nothing in
     * this class ties them to a particular ad library.
     */
    public static  final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static  final String AD_BANNER_ID = "YOUR_AD_BANNER_ID";
    public static  final String AD_BANNER_ID2 = "YOUR_AD_BANNER_ID2";
    public static  final String AD_BANNER_ID3 = "YOUR_AD_BANNER_ID3";
    public static  final String AD_FULL_ID = "YOUR_AD_FULL_ID";
    public static  final String AD_SPLASH_ID = "YOUR_AD_SPLASH_ID";
    public static  final String FIRST_ENTER = "first_enter";
    public static  final String FIRST_HELP = "first_help";
    public static  final String TO_TEXT_COUNT = "toTextCount";
    /**
     * These two values are the same as their constant names.
     */
    public static  final String IS_GPT_4 = "IS_GPT_4";
    public static  final String IS_DALL_E_3 = "IS_DALL_E_3";
    /**
     * The three request keys share the request prefix; REQUEST_ZHUCE_ADD keeps its value exactly
     * as written, requestZhuceAdd.
     */
    public static  final String REQUEST_COUNT = "requestCount";
    public static  final String REQUEST_UPDATE_TIME = "requestUpdateTime";
    public static  final String REQUEST_ZHUCE_ADD = "requestZhuceAdd";
    /**
     * This value has the same YOUR_ prefix form as the ad id entries above, although it sits among
     * the keys.
     */
    public static  final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static  final String IS_CITY_FREE = "is_city_free";
    //绘图配置的键
    public static  final String AI_IMG_CONFIG_CFG = "cfg";
    /**
     * The value is aiwight, exactly as written, next to aiheight on the following line. Code that
     * compares strings sees only the value, so the Java name can be changed freely but the value
     * cannot.
     */
    public static  final String AI_IMG_CONFIG_WIGHT = "aiwight";
    public static  final String AI_IMG_CONFIG_HEIGHT = "aiheight";
    public static  final String AI_IMG_CONFIG_STEPS = "steps";
    public static  final String AI_IMG_COUNT = "imgCount";
    public static  final String LOGININFO = "logininfo";
    public static  final String TOKEN = "token";
    public static  final String USERNAME = "username";
    public static  final String USERPASSWORD = "userpassword";
    public static  final String ISSHOWVERIFICATION = "isShowVerification";
    public static  final String READPROTOCOL = "readprotocol";//是否阅读过用户协议和隐私政策
    /**
     * The value starts with a capital A, as Appconfig, unlike most keys around it. String matching
     * in Java is case sensitive, so appconfig would not equal it.
     */
    public static  final String APP_CONFIG = "Appconfig";//app的配置参数
    //添加好友的弹窗标题
    public static  final String ADDFRIEND = "TITLE_ADD_FRIEND";
    public static  final String ADDFRIENDREQUEST = "TITLE_ACCEPT_FRIEND_REQUEST";
    //Case 1: 用户协议
    public static final int USER_PROTOCOL = 0;
    //Case 2: 个人信息收集清单
    public static final int PRIVACY_PROTOCOL = 1;
    //Case 3: 支付协议
    public static final int PAY_PROTOCOL = 2;


    //各类写作示例文本
    public static final String DAY_ANSWER = "   工作日报1：\n" +
            "    \n" +
            "    今天早上，我开始整理应聘者投递的简历。经过筛选，我挑选出了符合标准的简历，并将它们交给用人部门进行二轮筛选。\n" +
            "    \n" +
            "    工作日报2：\n" +
            "    \n" +
            "    下午，我与用人部门进行了讨论。我们一起挑选了三个非常合适的应聘者，并且决定明天邀请他们来面试。\n" +
            "    \n" +
            "    工作日报3：\n" +
            "    \n" +
            "    为了确保顺利地通知这三位应聘者，我一个一个地打电话给他们，并告诉他们明天需要前来面试。在电话中，我向他们介绍公司和岗位要求，并询问是否有任何问题或疑虑。\n" +
            "    \n" +
            "    总结：\n" +
            "    \n" +
            "    今天的工作主要是筛选和选择符合标准的应聘者，并通知他们前来面试。通过我的努力和用人部门的协助，我们成功地找到了三个非常优秀的候选人。希望明天能够进一步评估这些候选人并做出最佳决策！";


    /**
     * The four spaces after each \n are part of the value and appear as indentation. The last
     * piece ends in \n before the semicolon on its own line, so the text ends with a line break.
     */
    public static final String NEWS_ANSWER = "近日，一场盛大的音乐会在北京举行，吸引了众多歌迷前来观看。其中，著名歌手张XX更是成为了全场焦点。\n" +
            "    \n" +
            "    据悉，这次音乐会是张XX在北京的巡回演唱会之一。当天晚上，数千名歌迷涌入演出现场，在热情洋溢的氛围中等待着张XX的到来。\n" +
            "    \n" +
            "    随着音乐响起，张XX身穿黑色皮衣、戴着墨镜走上舞台。他用深沉而富有感染力的嗓音唱出了自己经典曲目《XXX》、《XXX》等。每一首歌都让现场观众陶醉其中。\n" +
            "    \n" +
            "    除了精彩的表演外，张XX还与现场观众互动频繁。他不仅向粉丝们挥手致意，并且还主动下台与粉丝合影留念。这种亲民互动得到了现场观众们的高度评价和喜爱。\n" +
            "    \n" +
            "    此外，在演唱会结束后，张XX还特别安排了签名会活动。他耐心地给每一个前来签名的粉丝签字，并与他们聊天交流。据统计，在两个小时内，张XX共签署了超过300份签名。\n" +
            "    \n" +
            "    对于这次活动取得如此成功反响，《华夏时报》记者采访到了相关负责人表示：“我们非常感谢所有支持我们活动和参加我们活动的朋友们！希望未来能够继续为大家带来更好听、更好玩、更有趣味性质量更高水平更优秀的节目。”\n" +
            "    \n" +
            "    总体而言，本次音乐会以其高品质表演和良好服务赢得了广泛关注和认可，并成为年度最受期待之一盛事。（完）\n"
           ;




    /**
     * Unlike the report samples, the blank lines here are plain \n\n with no leading spaces, so
     * every paragraph starts at the left margin.
     */
    public static final String DOUYIN_ANSWER = "开场：\n" +
            "\n" +
            "镜头一：从店外拍摄，正面进入火锅店。\n" +
            "\n" +
            "镜头二：店的正面有重庆江湖乐队在演奏，火锅围着舞台。\n" +
            "\n" +
            "主持人介绍：\n" +
            "\n" +
            "大家好，今天我们来到了音妙重庆风味火锅城。这里是一个充满市井气息的地方，不仅有地道的重庆味道，还有热情洋溢的服务和精彩纷呈的表演。接下来就让我们一起来品尝这里的美食吧！\n" +
            "\n" +
            "评测过程：\n" +
            "\n" +
            "镜头三：博主走向一桌火锅，涮起了各种配菜。\n" +
            "\n" +
            "主持人解说：\n" +
            "\n" +
            "首先是麻辣口感十足的牛肉片和羊肉片，在热腾腾的汤底中涮烫出香气四溢、色香味俱佳。再加上新鲜蔬菜和豆皮等配菜搭配食用更佳。\n" +
            "\n" +
            "镜头四：服务员把他们的招牌冰粉抬上来给博主介绍。\n" +
            "\n" +
            "主持人解说：\n" +
            "\n" +
            "除了传统火锅之外，这里还有特色甜品——冰粉！它由多种水果、果冻、珍珠等组成，在口感上非常清爽可口。而且价格也很便宜哦！\n" +
            "\n" +
            "结尾：\n" +
            "\n" +
            "最后要告诉大家一个好消息——现在只需要99元便可享受这个套餐，并且可以通过抖音团购进行购买。快来体验一下吧！\n" +
            "\n" +
            "总结：\n" +
            "\n" +
            "今天我们为大家带来了音妙重庆风味火锅城的评测节目。无论是地道重庆味还是市井氛围都能够让你流连忘返！如果你想要品尝正宗川渝美食并且不想花费太多钱，请务必前往此处享受美食盛宴！";



    /**
     * The value begins with four spaces and a newline, so the letter opens with an empty line
     * before the salutation.
     */
    public static final String Shenqing_ANSWER = "    \n" +
            "    尊敬的总公司领导：\n" +
            "    \n" +
            "    我是贵公司下属分公司的一名员工，现在向您申请10000个螺丝钉用户新手机的生产。\n" +
            "    \n" +
            "    随着科技的不断发展和人们对智能手机需求的增加，我们发现越来越多的客户需要使用智能手机来管理他们的业务。而我们目前所提供的螺丝钉用户新手机已经无法满足客户日益增长的需求。\n" +
            "    \n" +
            "    因此，为了更好地服务于客户并保持市场竞争力，我们希望能够扩大生产规模，并向您申请10000个螺丝钉用户新手机。这些产品将会被广泛应用于各种行业中，包括建筑、机械制造、汽车维修等领域。\n" +
            "    \n" +
            "    我们相信，在您和总公司领导团队的支持下，我们可以顺利完成这项任务，并为客户提供更优质、高效、便捷的服务。谢谢！\n" +
            "    \n" +
            "    此致\n" +
            "    \n" +
            "    敬礼！\n" +
            "    \n" +
            "    XXX\n" ;





    /**
     * Each day heading and each item is separated by an indented blank line. A few items end with
     * a space before \n, and that space is kept in the value.
     */
    public static final String WEEK_ANSWER = "    \n" +
            "    周一：\n" +
            "    \n" +
            "    1. 整理了上周的工作报告，提交给领导审核。\n" +
            "    \n" +
            "    2. 跟进客户项目，与团队成员沟通协调，确保项目按时完成。\n" +
            "    \n" +
            "    3. 参加公司内部培训课程，提高自身专业能力。\n" +
            "    \n" +
            "    周二：\n" +
            "    \n" +
            "    1. 与供应商进行谈判，争取更优惠的价格和服务条款。\n" +
            "    \n" +
            "    2. 协助同事处理客户投诉，并及时解决问题。\n" +
            "    \n" +
            "    3. 审核并批准了部门员工的请假申请和报销单据。\n" +
            "    \n" +
            "    周三：\n" +
            "    \n" +
            "    1. 召开部门会议，汇报本月工作计划和目标，并听取意见建议。\n" +
            "    \n" +
            "    2. 督促团队成员完成任务，并对其进行绩效评估和反馈。\n" +
            "    \n" +
            "    3. 与其他部门负责人开展合作交流活动，推进公司整体发展战略。\n" +
            "    \n" +
            "    周四：\n" +
            "    \n" +
            "    1. 拜访潜在客户并介绍公司产品和服务内容，拓展市场份额。\n" +
            "    \n" +
            "    2. 组织参加行业会议和论坛活动，获取最新市场信息和趋势分析数据。\n" +
            "    \n" +
            "    3. 帮助新入职员工熟悉公司文化、制度规定以及岗位职责等相关事宜。 \n" +
            "    \n" +
            "    周五：\n" +
            "    \n" +
            "    1. 总结本周工作情况并撰写工作总结报告，在下一步工作中不断改进提高自己的能力水平。 \n" +
            "    \n" +
            "    2 .参加公司组织的座谈会议，并就如何提升企业竞争力发表个人看法。 \n" +
            "    \n" +
            "    3 .安排下一阶段的具体任务计划，并向领导汇报。";


    /**
     * The value starts with a space, a newline and then an indented blank line, giving two blank
     * lines above the first paragraph.
     */
    public static final String Zongjie_ANSWER = " \n" +
            "    \n" +
            "    在过去的一段时间里，我参加了HR能力培训，并且学到了很多有用的知识和技能。首先，我学会了如何与同事进行有效沟通，包括倾听、表达自己的观点和意见等方面。这对于工作中的协作非常重要。\n" +
            "    \n" +
            "    其次，我还学习了如何进行简历初筛。通过掌握一些关键字和技巧，可以更快速地找到符合职位要求的人才，并且提高招聘效率。\n" +
            "    \n" +
            "    最后，在培训中我也学会了如何管理员工情绪。当员工遇到问题或者困难时，我们需要及时给予支持和帮助，并且采取适当的方式来缓解他们的压力和焦虑。\n" +
            "    \n" +
            "    总之，在这次HR能力培训中，我不仅增强了自己的专业素养，也提高了自身领导力和沟通能力。相信这些经验将对我的未来发展产生积极影响。";




   /**
    * essay200, essay300 and essay500 share the same title but have bodies of different lengths.
    * Nothing in the class ties the numeric suffix to the actual length of the text.
    */
   public static final String essay200 ="  \n" +
           "    帮助别人，感觉真好\n" +
           "    \n" +
           "    在我们的日常生活中，总会遇到一些需要帮助的人。或许是老人过马路、迷路的游客、需要搬运重物的邻居等等。当我们伸出援手，尽自己所能去帮助他们时，心里总会有一种莫名其妙的满足感。\n" +
           "    \n" +
           "    这种感觉并不仅仅来自于“做了好事”的成就感，更多地是因为我们看到了对方由困难走向顺利和幸福的转变。而这个转变正是我们所期望看到和渴望实现的。\n" +
           "    \n" +
           "    除此之外，在得到别人理解、孝敬父母以及取得成功时也同样如此。这些都是简单却又极其重要的心理过程。它们可以让我们更加坚定自己前进的步伐，并且给予我们无限动力去追求更高更远大的目标。\n" +
           "    \n" +
           "    因此，在平凡而又充满挑战与机遇的生活中，只要你愿意付出关注和行动去帮助他人，并且用心体验其中蕴含着美好与善良，那么你将会发现：原来，“感觉”真正就是一个简单而又神奇的心理过程！";

   /**
    * This one opens directly with the indented title, with no leading blank line, unlike essay200.
    */
   public static final String essay300 ="    帮助别人，感觉真好\n" +
           "    \n" +
           "    在我们的日常生活中，总会遇到一些需要帮助的人。或许是老人过马路、迷路的游客、需要搬运重物的邻居等等。当我们伸出援手，给予他们帮助时，内心总会有一种莫名其妙的满足感和快乐感。\n" +
           "    \n" +
           "    这种感觉并不是因为得到了什么回报或者表扬，而是源于自己做了一件善事。通过自己的力量去改变别人的困境和痛苦，让他们能够顺利地度过难关。这样做不仅可以使别人受益，也能够提升自己内心深处对于道德价值和社会责任感的认识。\n" +
           "    \n" +
           "    除此之外，在得到别人理解和支持时同样也会产生类似的愉悦体验。当我们面临挑战或者困境时，如果身边有朋友家人给予理解和鼓励，则无论结果如何都能够保持积极向上、充满信心地前行。\n" +
           "    \n" +
           "    孝敬父母以及取得成功同样也能够带来类似的幸福感。孝敬父母是每个子女应尽义务，在完成这项任务后便可获得内心深处对于家庭温暖与幸福情结更加强烈地认知；而取得成功则意味着付出与收获成正比例，并且还可以增强自信心以及对未来更加美好生活期待。\n" +
           "    \n" +
           "    综上所述，“帮助别人”只是简单易行但却非常重要且具有意义性质行为之一。“感觉真好”则代表着一个积极向上、富有正能量以及拥有高度社会责任感与道德素养个体特质标志。\n";


   /**
    * The final + "" adds no characters, so the value ends with the newline after the closing
    * paragraph.
    */
   public static final String essay500 ="  帮助别人，感觉真好\n" +
           "    \n" +
           "    每个人都有自己的生活方式和价值观念，但是我们都会遇到需要帮助的时候。当你伸出援手去帮助别人时，你会发现这种行为不仅能够让对方受益，而且也会给自己带来一种非常好的感觉。\n" +
           "    \n" +
           "    首先，在帮助别人的过程中，我们可以获得成就感。当我们成功地解决了一个问题或者完成了一项任务时，我们会感到非常满足和充实。这种成就感不仅能够提高我们的自信心和动力，还能够激发我们更多地去做好事情。\n" +
           "    \n" +
           "    其次，在帮助别人的过程中，我们可以获得他人认可和尊重。当别人看到你愿意花时间、精力和金钱去关心他们，并且真正地解决了他们所面临的困难时，他们会对你产生深深的敬意和感激之情。这种认可和尊重不仅能够增强我们与他人之间的联系，并且也能够提高我们在社交场合中的影响力。\n" +
           "    \n" +
           "    最后，在帮助别人的过程中，我们可以获得内心平静与喜悦。当你看到那些曾经需要你帮助却无法解决问题或者处于困境中的朋友、家庭成员或陌生人重新找回笑容并恢复信心时，你内心将充满着幸福与喜悦。这种内心平静与喜悦不仅能够让自己变得更加乐观积极，并且也能够传递给周围所有需要关爱与支持之人。\n" +
           "    \n" +
           "    总之，“帮助别人”是一件非常有意义而又简单易行之事。通过付出自己宝贵时间、精力以及资源去关注身边所有需要支持与鼓舞之处境艰难者，并从其中获取成就感、认可尊重以及内心平静喜悦等多方面收益，则是每个具备同理心并热爱生命者应该追求并坚持做下去之事！\n" +
           "";




    public static final String essay800 ="";



 /**
  * The value opens with an indented blank line and ends with a newline after the closing slogan.
  */
 public static final String product ="    \n" +
         "    XX牌冰箱，让你的生活更加便捷！\n" +
         "    \n" +
         "    快速制冷，只需短短几分钟即可将食物和饮料降温至所需温度。无论是夏日炎炎还是寒冬腊月，都能为您提供最佳的储存环境。\n" +
         "    \n" +
         "    风冷无霜技术，不仅可以避免结霜现象，还能保持内部空气流通畅通。这意味着您再也不用担心清理结霜带来的麻烦了。\n" +
         "    \n" +
         "    智慧节电功能，则是我们产品最大的亮点之一。通过先进的控制系统和高效率压缩机设计，在保证制冷效果的同时尽可能地降低耗电量。这样既能为您省下不少电费开支，又有助于环保事业。\n" +
         "    \n" +
         "    除此之外，我们还注重细节设计：宽敞明亮、易于取放；多层抽屉、分类储存；静音运行、舒适安静……所有这些都是为了让您在使用过程中感受到更多便利与舒适。\n" +
         "    \n" +
         "    选择XX牌冰箱，就等于选择一个更好的生活方式！\n" ;


    /**
     * The value has no \n, so it is one paragraph that shows as a single run of wrapping text.
     */
    public static final String REWRITE = "小草静候发芽，等待着成长。春天的到来，小草悄悄地从土里钻出来，嫩绿欲滴，柔软的身体轻轻摇曳。我们在草丛中尽情打滚、踢球、赛跑，感受着那无比惬意和快乐。温和的风吹拂着我的脸庞，轻柔而暖洋洋的感觉让人心旷神怡。";



    /**
     * Paragraphs are separated by a newline and an indented blank line. Unlike the essays, there
     * is no title line.
     */
    public static final String runse = "即将告别小学生活，我迎来了新的梦想。这个时刻标志着我告别天真的少年时代，进入了我的黄金时期。随着昔日云彩的消散，我捧起金色太阳，在青春的节拍中踏上绿色遐想之旅。\n" +
            "    \n" +
            "    中学是一朵娇艳欲滴的绿花，也是我们暂时的家。在这里，校规是纪律，锻炼我们自己。怀着几分欣喜与浮躁，我踏入校园，并陪伴着那些充满热情和好学精神的同学们一起打开了绿色遐想之门。\n" +
            "    \n" +
            "    在这个圣殿般的地方，我们开始探索知识、发现未知领域、挑战自我极限。每一个角落都弥漫着浓郁而清新的氛围，在这片绿色海洋中尽情畅游。";
    /**
     * The value holds five numbered title suggestions, one per line. The first has no leading
     * spaces while each of the other four starts with four, so the list does not line up evenly
     * when shown as is.
     */
    public static final String title = "1. 告别天真，迎接黄金时代：我的中学生活\n" +
            "    2. 绿色遐想，青春起航：我在中学的成长之路\n" +
            "    3. 中学校园，绿花绽放：探索未知的世界\n" +
            "    4. 学习圣殿，热情好学：我与同伴们的中学岁月\n" +
            "    5. 欣喜浮躁，开启新篇章：我的中学生涯";







}
