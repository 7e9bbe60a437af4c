package com.tallevia.freakingmath;

/** Automatically generated file. DO NOT MODIFY
 */

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int alert=0x7f020000;
        public static final int alertt=0x7f020001;
        public static final int circle_shape=0x7f020002;
        public static final int circular_progress_bar=0x7f020003;
        public static final int cross=0x7f020004;
        public static final int cup=0x7f020005;
        public static final int five=0x7f020006;
        public static final int four=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int mathsmall=0x7f020009;
        public static final int menu=0x7f02000a;
        public static final int money=0x7f02000b;
        public static final int mute=0x7f02000c;
        public static final int no=0x7f02000d;
        public static final int not=0x7f02000e;
        public static final int one=0x7f02000f;
        public static final int playt=0x7f020010;
        public static final int playtwo=0x7f020011;
        public static final int playxml=0x7f020012;
        public static final int ra=0x7f020013;
        public static final int ro=0x7f020014;
        public static final int three=0x7f020015;
        public static final int threethree=0x7f020016;
        public static final int two=0x7f020017;
        public static final int voice=0x7f020018;
        public static final int yes=0x7f020019;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f080000;
        public static final int RelativeLayout1=0x7f08000e;
        public static final int button_no=0x7f080015;
        public static final int button_yes=0x7f080014;
        public static final int im_1=0x7f080007;
        public static final int im_2=0x7f080008;
        public static final int im_alert_play=0x7f080019;
        public static final int im_play=0x7f08000b;
        public static final int imageView1=0x7f080009;
        public static final int imageView2=0x7f08000a;
        public static final int imageView4=0x7f08000c;
        public static final int imageView5=0x7f08000d;
        public static final int imageView_close=0x7f080018;
        public static final int imageView_close_2=0x7f080013;
        public static final int prog=0x7f080006;
        public static final int progressBar1=0x7f080005;
        public static final int startAppBanner=0x7f080010;
        public static final int textView1=0x7f080003;
        public static final int textView2=0x7f080004;
        public static final int text_home_score=0x7f080001;
        public static final int text_over=0x7f080016;
        public static final int text_over_2=0x7f080012;
        public static final int text_score=0x7f080017;
        public static final int text_second=0x7f08000f;
        public static final int text_shared=0x7f080011;
        public static final int text_top_score=0x7f080002;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_second=0x7f030002;
        public static final int activity_top=0x7f030003;
        public static final int alert_exit=0x7f030004;
        public static final int alert_on=0x7f030005;
    }
    public static final class raw {
        public static final int click=0x7f050000;
        public static final int next=0x7f050001;
        public static final int wrong=0x7f050002;
    }
    public static final class string {
        public static final int action_settings=0x7f060006;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int notificationmsg=0x7f06000a;
        public static final int notificationtitle=0x7f060009;
        public static final int title_activity_home=0x7f060003;
        public static final int title_activity_main=0x7f060001;
        public static final int title_activity_rate=0x7f060005;
        public static final int title_activity_second=0x7f060004;
        public static final int title_activity_test=0x7f060008;
        public static final int title_activity_top=0x7f060007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
