package com.cylerel.listenbook.gmsplash;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.LoadState;

/**
 * 事件：
 * 1、显示开屏广告成功
 * 2、跳转主页页面
 **/
public abstract class SplashEvent {
    //显示开屏广告成功
    public static final class ShowSplashSuccess extends SplashEvent {
        private final String id;
        private final boolean isCold;
        private final LoadState state;

        public ShowSplashSuccess(@NotNull String id, boolean isCold, @NotNull LoadState state) {
            this.id = id;
            this.isCold = isCold;
            this.state = state;
        }

        // Default arguments: isCold falls back to true, state to IDLE
        public ShowSplashSuccess(String id, boolean isCold, LoadState state, int defaultsMask, DefaultConstructorMarker marker) {
            this(id, (defaultsMask & 2) != 0 ? true : isCold, (defaultsMask & 4) != 0 ? LoadState.IDLE : state);
        }

        // Copy with default arguments: masked parameters keep this event's values
        public static SplashEvent.ShowSplashSuccess copy$default(SplashEvent.ShowSplashSuccess event, String id, boolean isCold, LoadState state, int defaultsMask, Object ignored) {
            return event.copy((defaultsMask & 1) != 0 ? event.id : id, (defaultsMask & 2) != 0 ? event.isCold : isCold, (defaultsMask & 4) != 0 ? event.state : state);
        }

        @NotNull
        public String getId() {
            return id;
        }

        public boolean isCold() {
            return isCold;
        }

        @NotNull
        public LoadState getState() {
            return state;
        }

        @NotNull
        public final String component1() {
            return this.id;
        }

        public final boolean component2() {
            return this.isCold;
        }

        @NotNull
        public final LoadState component3() {
            return this.state;
        }

        @NotNull
        public final SplashEvent.ShowSplashSuccess copy(@NotNull String id, boolean isCold, @NotNull LoadState state) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(state, "state");
            return new SplashEvent.ShowSplashSuccess(id, isCold, state);
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof SplashEvent.ShowSplashSuccess) {
                    SplashEvent.ShowSplashSuccess that = (SplashEvent.ShowSplashSuccess)other;
                    if (Intrinsics.areEqual(this.id, that.id) && this.isCold == that.isCold && this.state == that.state) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int result = this.id.hashCode() * 31;
            int coldBit = this.isCold ? 1 : 0;
            result = (result + coldBit) * 31;
            return result + this.state.hashCode();
        }

        @NotNull
        public String toString() {
            return "ShowSplashSuccess(id=" + this.id + ", isCold=" + this.isCold + ", state=" + this.state + ')';
        }
    }

    //跳转主页
    public static final class StartHomePage extends SplashEvent {
        @NotNull
        public static final SplashEvent.StartHomePage INSTANCE = new SplashEvent.StartHomePage();

        public StartHomePage() {
        }

        @NotNull
        public String toString() {
            return "StartHomePage";
        }

        public boolean equals(@Nullable Object other) {
            return this == other ? true : other instanceof StartHomePage;
        }

        public int hashCode() {
            return 688678023;
        }
    }
}
