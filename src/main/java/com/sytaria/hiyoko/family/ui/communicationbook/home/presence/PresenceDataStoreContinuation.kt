package com.sytaria.hiyoko.family.ui.communicationbook.home.presence
