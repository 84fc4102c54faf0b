/**
 * Holds all the text that shows up in the game
 *
 */
public final class GameText {

    /**
     * All text here is held in static fields, so no instance is needed to read it; this
     * constructor sets nothing and can only be called from within the package.
     */
    GameText() {}
    //
    // Gameboard data
    //

    static {
        //Unit command labels
        String[] unitCommands = { "攻击", "特技", "魔法", "道具", "对话", "待机" };
    }

    //name of every unit
    static final String[] unitNames = { "无忌", "秋离", "士兵", "兵长", "赤龙兵长", "赤龙兵", "洛信", "狂骑统帅" };

    //Messages to display when player wins level X
    static final String[] victoryMessages = { "生存3回合，敌全灭。", "生存3回合，敌全灭。", "敌全灭。", "", "", "" };

    //Messages to display when player loses level X
    static final String[] defeatMessages = { "主角死亡，秋离死亡。", "主角，秋里死亡。", "主角，秋里，洛信阵亡。", "", "", "" };

    //Dialogue for each of the levels
    static final String[][] dialogues = {
            {"快，我们必须赶在叛军还没有封锁城门前杀出去！不然，就得和整个皇家禁军一起完蛋！", "好了！秋离！现在不是抱怨的时候，我们现在首先要做的就是活下来！大家跟上！我们从北门突围！", "没关系，我早就嘱咐他如果出事的话，去北门和我们汇合了！", "好啦！废话少说！兄弟们，不想死的都跟紧了！我们杀出去！", "你们带着受伤的兄弟先走吧，我们来断后！", "稍安勿躁！秋离！这是唯一的生路！无论如何我们也要坚持到最后！各位同袍！再坚持一下，我们坚持的越久，能逃生的人就越多！", "你这蛮牛！可来了！好了各位，打起精神来！……", "…………好吧…………弟兄们！你们看看地上，这些因保家卫国而牺牲的同伴，为了他们，也为了我们自己，我们绝不能就此放弃！现在只有突围才有一线生机！只要我们活着，我们圣龙国就还有希望！", "想活命的就先走一步，大家在瑰蓝堡汇合！！！秋离！洛信！跟我断后！", "开始吧！！"},
            {"不是说好了，三皇子的军队随后赶到么？怎么……这个白痴皇帝！整整十万禁军，就让他这么葬送了！这可是我们圣龙国最强的精锐呀！", "知道啦！老大！那洛信那小子怎么办？这小子也够倒霉的，偏偏今天当值……", "原来你早就做了防备？！哈哈，跟着老大就是省心呀！", "别紧张，是自己人！", "可恶！赤龙公的军叛军越聚越多！洛信这笨蛋到底在干什么？到这个时候还不来！", "", "", ""},
            {"唔哦！！！！", "杀！", "快，兄弟们！到了北门也许还有一线生机！", "不好！有情况！准备战斗！", "太好了！是无忌将军和秋离将军！吓我一跳！", "两位将军的恩德，我们一众羽林军的兄弟都记下了！", "两位大人保重！", "吼！战吧！", "无忌大人！你看！好像有一队特别的赤龙军队过来了！", "唔哦！！", "无忌大人！"},
            {"大家跟着无忌大人！！", "啊！那……那是赤龙公的狂骑兵！完……完蛋了！居然是那些魔鬼！", "大人保重！"},
            {"有禁军的部队往北门这边来了，准备战斗！你快去通报大帅，别让他们跑了！", "", ""},
            {"是！队长！", "将军！又有一队禁军向北门方向移动了。", "是！将军！"},
            {"无忌老大！离子！哈哈！我就知道你们不会扔下我不管的！",  "", ""},
            {"什么！？还没拿下北门？这些该死的家伙！明明只有这么一点人，却还在战斗……看来圣龙也不是那么不堪一击呀！", "该死，再这样下去，我们全歼圣龙禁军精锐的计划就没有意义了！", "狂骑团！准备战斗！跟我一起把北门封住！"}};

    //
    // Game Screen info
    //

    // Menu items for Battle Menu: Battle Status, Settings, Help, Quit Game, End Turn
    static final String[] battleMenuItems = { "战役状况", "设置", "帮助", "退出游戏", "回合结束" };

    // Menu items for main menu: Start, Help, About, More Games, Settings, Quit
    static final String[] mainMenuItems = { "开始游戏", "帮助信息", "关于信息", "更多游戏", "游戏设置", "退出游戏" };

    static {
        String[] newGameOptions = {"新的游戏", "继续游戏"};

        String[] infoMenuItems = { "游戏信息", "操作说明", "游戏关于" };

        String[] hintLabels = {"游戏音效：", "帮助提示："};
    }

    //General instructions
    static final String infoTexts[] = { "     真三国无双-貂蝉\n\n再续前作，闭月登场！由四大美女之貂蝉领衔主演本作，从另一侧面反映了女性在中国历史中的作用。游戏中，貂蝉手持利刃，驰骋沙场，英姿飒爽，刚柔兼济，正所谓巾帼不让须眉。技能效果华丽而富质感，柔美而不失威风；与前作中关羽的阳刚之气形成鲜明反差，让你体会到杀敌于舞蹈之间的超现实美感。", 
                                        "     -操作说明-\n\n单击5键：砍杀\n3键：轻斩\n按住5键:聚气\n#键：必杀技\n方向键：4方向行走\n左软键：系统菜单",
                                        "     真三国无双-貂蝉\n\n"
    };

    //Story Texts for the Setting
    static final String storyTexts[] = { "在大陆东方的圣龙国长久以来一直保持和平，但是一声巨响划破了长久的宁静。",
        "圣天历29年12月，位于东方大陆西北的草原蛮族开始向各国开始了侵略战争，蛮族王亚述乞仗着其强大的军事武力，妄图统一东方大陆。在大陆上处于领导地位的圣龙国为了对抗蛮族的侵犯，联合了大陆诸国奋起抵抗，于是整个东方大陆陷入一片战乱之中。经过数次战争，各国联军终于消灭了草原蛮族的侵略大军，和平重回大地。然而这场战争也造就了无数野心家。圣龙帝国的红龙公爵赤里海就是靠着在战乱中的功绩成为了拥兵自重的一方豪强，现在过度膨胀的权利欲望终于让他把手伸向了圣龙帝国的王座！主角无忌本是寒门的一个普通剑客，却在乱世之中迎来了属于他的机遇……",
        "有些人，注定是为乱世而生。如果在太平盛世，他也许仅仅是芸芸众生中的普通一员，然而一旦乱世来临，他将如潜龙出渊而一飞冲天！",
        "古老的东方帝国面临空前浩劫，雄关天线失陷，草原外族入侵，皇帝御驾亲征，战败身亡，各大门阀趁势争权夺利， 皇权名存实亡……",
        "看一个普通人，如何在乱世之中一步步通往权利巅峰。",
        "他对风雨飘摇的东方帝国究竟意味着什么？是中兴帝国的忠臣良将？还是翻手为云覆手为雨的乱世枭雄？"};

    static {
        //Map files and images
        String[] mapPaths = {"/map/map0_b.map", "/map/m1.map", "/map/m2.map", "/map/n0.map", "/map/n1.map"};
        String[] mapImagePaths = {"/map/map0_b.png", "/map/m0.png", "/map/m0.png", "/map/n0.png", "/map/n0.png"};

        //Foreground map files and images
        String[] foregroundMapPaths = {"/map/map0_f.map", "/map/m1.map", "/map/m2.map", "/map/n0.map", "/map/n1.map"};
        String[] foregroundImagePaths = {"/map/map0_f.png", "/map/m0.png", "/map/m0.png", "/map/n0.png", "/map/n0.png"};

        //Mission description texts
        String[] taskTexts = {"任务说明：消灭张角", "任务说明：消灭董卓"};
    }
}
