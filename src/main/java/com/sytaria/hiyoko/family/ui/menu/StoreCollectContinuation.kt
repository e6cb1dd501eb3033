package com.sytaria.hiyoko.family.ui.menu
