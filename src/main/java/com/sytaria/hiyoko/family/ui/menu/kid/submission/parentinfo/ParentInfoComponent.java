package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

/**
 * [KidMemoryParentInfoFragment] への依存注入に使うコンポーネント
 */
public interface ParentInfoComponent {
}
