package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection
