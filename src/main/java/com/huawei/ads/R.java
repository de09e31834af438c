package com.huawei.ads;

public final class R {
  public static final class attr {
    public static final int a = 2130903089;

    public static final int b = 2130903199;

    public static final int c = 2130903292;

    public static final int d = 2130903294;

    public static final int e = 2130903295;

    public static final int f = 2130903296;

    public static final int g = 2130903297;

    public static final int h = 2130903298;

    public static final int i = 2130903299;

    public static final int j = 2130903301;

    public static final int k = 2130903302;

    public static final int l = 2130903303;

    public static final int m = 2130903333;

    public static final int n = 2130903443;

    public static final int o = 2130903444;

    public static final int p = 2130903445;

    public static final int q = 2130903492;

    public static final int r = 2130903502;

    public static final int s = 2130903503;

    public static final int t = 2130903684;

    public static final int u = 2130903774;
  }

  public static final class color {
    public static final int a = 2131034226;

    public static final int b = 2131034227;

    public static final int c = 2131034233;

    public static final int d = 2131034241;

    public static final int e = 2131034242;

    public static final int f = 2131034243;
  }

  public static final class dimen {
    public static final int a = 2131099734;

    public static final int b = 2131099735;

    public static final int c = 2131099736;

    public static final int d = 2131099737;

    public static final int e = 2131099738;

    public static final int f = 2131099739;

    public static final int g = 2131099740;

    public static final int h = 2131099992;

    public static final int i = 2131099993;

    public static final int j = 2131099994;

    public static final int k = 2131099995;

    public static final int l = 2131099996;

    public static final int m = 2131099997;

    public static final int n = 2131099998;

    public static final int o = 2131099999;

    public static final int p = 2131100000;

    public static final int q = 2131100001;

    public static final int r = 2131100002;

    public static final int s = 2131100003;

    public static final int t = 2131100004;

    public static final int u = 2131100005;

    public static final int v = 2131100006;
  }

  public static final class drawable {
    public static final int a = 2131165835;

    public static final int b = 2131165836;

    public static final int c = 2131165837;

    public static final int d = 2131165838;

    public static final int e = 2131165839;

    public static final int f = 2131165840;

    public static final int g = 2131165841;

    public static final int h = 2131165842;

    public static final int i = 2131165844;

    public static final int j = 2131165845;

    public static final int k = 2131165846;

    public static final int l = 2131165847;
  }

  public static final class id {
    public static final int A = 2131231735;

    public static final int B = 2131231755;

    public static final int C = 2131231756;

    public static final int D = 2131231757;

    public static final int E = 2131231759;

    public static final int F = 2131231760;

    public static final int G = 2131231763;

    public static final int H = 2131231764;

    public static final int I = 2131231769;

    public static final int a = 2131230774;

    public static final int b = 2131230776;

    public static final int c = 2131230777;

    public static final int d = 2131230783;

    public static final int e = 2131230784;

    public static final int f = 2131230801;

    public static final int g = 2131230813;

    public static final int h = 2131230815;

    public static final int i = 2131230844;

    public static final int j = 2131230892;

    public static final int k = 2131230899;

    public static final int l = 2131230916;

    public static final int m = 2131230918;

    public static final int n = 2131230928;

    public static final int o = 2131230930;

    public static final int p = 2131231606;

    public static final int q = 2131231610;

    public static final int r = 2131231611;

    public static final int s = 2131231632;

    public static final int t = 2131231633;

    public static final int u = 2131231635;

    public static final int v = 2131231637;

    public static final int w = 2131231638;

    public static final int x = 2131231676;

    public static final int y = 2131231677;

    public static final int z = 2131231678;
  }

  public static final class integer {
    public static final int a = 2131296258;

    public static final int b = 2131296263;
  }

  public static final class layout {
    public static final int a = 2131428590;

    public static final int b = 2131428591;

    public static final int c = 2131428592;

    public static final int d = 2131428593;

    public static final int e = 2131428594;

    public static final int f = 2131428595;
  }

  public static final class string {
    public static final int a;

    public static final int b;

    public static final int c = 2131624235;

    static {
      a = 2131623983;
      b = 2131623984;
    }
  }

  public static final class style {
    public static final int a = 2131689772;

    public static final int b = 2131689773;

    public static final int c = 2131689774;

    public static final int d = 2131689775;

    public static final int e = 2131689776;

    public static final int f = 2131689888;

    public static final int g = 2131689889;

    public static final int h = 2131689890;
  }

  public static final class styleable {
    public static final int A = 0;

    public static final int B = 1;

    public static final int C = 2;

    public static final int D = 3;

    public static final int E = 4;

    public static final int F = 5;

    public static final int G = 6;

    public static final int H = 7;

    public static final int I = 8;

    public static final int J = 9;

    public static final int L = 0;

    public static final int M = 1;

    public static final int N = 2;

    public static final int O = 3;

    public static final int P = 4;

    public static final int Q = 5;

    public static final int R = 6;

    public static final int S = 7;

    public static final int T = 8;

    public static final int U = 9;

    public static final int V = 10;

    public static final int W = 11;

    public static final int Y = 0;

    public static final int Z = 1;

    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;

    public static final int e = 3;

    public static final int f = 4;

    public static final int h = 0;

    public static final int i = 1;

    public static final int k = 0;

    public static final int l = 1;

    public static final int m = 2;

    public static final int n = 3;

    public static final int o = 4;

    public static final int p = 5;

    public static final int q = 6;

    public static final int s = 0;

    public static final int t = 1;

    public static final int u = 2;

    public static final int v = 3;

    public static final int w = 4;

    public static final int x = 5;

    public static final int y = 6;

    public static final int[] a = new int[] {
      16843173, 
      16843551, 
      16844359, 
      2130903089, 
      2130903437, 
    };

    public static final int[] g = new int[] {
      2130903333, 
      2130903684, 
    };

    public static final int[] j = new int[] {
      16842931, 
      2130903443, 
      2130903444, 
      2130903445, 
      2130903492, 
      2130903502, 
      2130903503, 
    };

    public static final int[] r = new int[] {
      2130903294, 
      2130903295, 
      2130903296, 
      2130903297, 
      2130903298, 
      2130903299, 
      2130903300, 
    };

    public static final int[] z = new int[] {
      16844082, 
      16844083, 
      16844095, 
      16844143, 
      16844144, 
      2130903292, 
      2130903301, 
      2130903302, 
      2130903303, 
      2130903774, 
    };

    public static final int[] K = new int[] {
      16843165, 
      16843166, 
      16843169, 
      16843170, 
      16843171, 
      16843172, 
      16843265, 
      16843275, 
      16844048, 
      16844049, 
      16844050, 
      16844051, 
    };

    public static final int[] X = new int[] {
      16843173, 
      16844052, 
    };
  }
}
