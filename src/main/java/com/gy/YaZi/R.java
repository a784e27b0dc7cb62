package com.gy.YaZi;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bian=0x7f020000;
        public static final int caidanjiemian=0x7f020001;
        public static final int caocong=0x7f020002;
        public static final int ciwei003=0x7f020003;
        public static final int ciwei004=0x7f020004;
        public static final int gongji=0x7f020005;
        public static final int gongji001=0x7f020006;
        public static final int gongji00111=0x7f020007;
        public static final int gongji00122=0x7f020008;
        public static final int gongji002=0x7f020009;
        public static final int gongji00211=0x7f02000a;
        public static final int gongji00222=0x7f02000b;
        public static final int gongji003=0x7f02000c;
        public static final int gongji00311=0x7f02000d;
        public static final int gongji00322=0x7f02000e;
        public static final int gongji004=0x7f02000f;
        public static final int gongji00411=0x7f020010;
        public static final int gongji00422=0x7f020011;
        public static final int gongji005=0x7f020012;
        public static final int gongji00511=0x7f020013;
        public static final int gongji00522=0x7f020014;
        public static final int gongji006=0x7f020015;
        public static final int gongji00611=0x7f020016;
        public static final int gongji00622=0x7f020017;
        public static final int gongji007=0x7f020018;
        public static final int gongji00711=0x7f020019;
        public static final int gongji00722=0x7f02001a;
        public static final int gongji008=0x7f02001b;
        public static final int gongji00811=0x7f02001c;
        public static final int gongji00822=0x7f02001d;
        public static final int gongji009=0x7f02001e;
        public static final int gongji00911=0x7f02001f;
        public static final int gongji00922=0x7f020020;
        public static final int gongji010=0x7f020021;
        public static final int gongji01011=0x7f020022;
        public static final int gongji01022=0x7f020023;
        public static final int gou003=0x7f020024;
        public static final int gou004=0x7f020025;
        public static final int houzi003=0x7f020026;
        public static final int houzi004=0x7f020027;
        public static final int huatan=0x7f020028;
        public static final int icon=0x7f020029;
        public static final int jf=0x7f02002a;
        public static final int ji003=0x7f02002b;
        public static final int ji004=0x7f02002c;
        public static final int jinchushan=0x7f02002d;
        public static final int jinchushu=0x7f02002e;
        public static final int jinruzhucaidan=0x7f02002f;
        public static final int kaishiyouxi=0x7f020030;
        public static final int kim1=0x7f020031;
        public static final int kim2=0x7f020032;
        public static final int logo3=0x7f020033;
        public static final int lu=0x7f020034;
        public static final int lumian=0x7f020035;
        public static final int lumian001=0x7f020036;
        public static final int lumian2=0x7f020037;
        public static final int mianyang003=0x7f020038;
        public static final int mianyang004=0x7f020039;
        public static final int shang=0x7f02003a;
        public static final int shifoutuichu=0x7f02003b;
        public static final int shu01=0x7f02003c;
        public static final int shu02=0x7f02003d;
        public static final int taoxin=0x7f02003e;
        public static final int tiankong001=0x7f02003f;
        public static final int tiankong002=0x7f020040;
        public static final int tuichuyouxi=0x7f020041;
        public static final int woniu003=0x7f020042;
        public static final int woniu004=0x7f020043;
        public static final int xia=0x7f020044;
        public static final int yadan001=0x7f020045;
        public static final int yadan002=0x7f020046;
        public static final int yazi=0x7f020047;
        public static final int youxibangzhu=0x7f020048;
        public static final int youxibangzhu001=0x7f020049;
        public static final int youxiguanyu=0x7f02004a;
        public static final int youxiguanyu001=0x7f02004b;
        public static final int youxishengli=0x7f02004c;
        public static final int youxishezhi=0x7f02004d;
        public static final int youxishezhi001=0x7f02004e;
        public static final int youxishibai=0x7f02004f;
        public static final int yuanchushan=0x7f020050;
        public static final int yuanchushanpo=0x7f020051;
        public static final int yuanchushu=0x7f020052;
        public static final int zoulu010=0x7f020053;
        public static final int zoulu01011=0x7f020054;
        public static final int zoulu01022=0x7f020055;
        public static final int zoulu011=0x7f020056;
        public static final int zoulu01111=0x7f020057;
        public static final int zoulu01122=0x7f020058;
        public static final int zoulu012=0x7f020059;
        public static final int zoulu01211=0x7f02005a;
        public static final int zoulu01222=0x7f02005b;
        public static final int zoulu013=0x7f02005c;
        public static final int zoulu01311=0x7f02005d;
        public static final int zoulu01322=0x7f02005e;
        public static final int zoulu014=0x7f02005f;
        public static final int zoulu01411=0x7f020060;
        public static final int zoulu01422=0x7f020061;
        public static final int zoulu015=0x7f020062;
        public static final int zoulu01511=0x7f020063;
        public static final int zoulu01522=0x7f020064;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int game=0x7f040000;
    }
    public static final class string {
        public static final int hello=0x7f050000;
        public static final int app_name=0x7f050001;
    }
}
