package com.sytaria.hiyoko.family;

import android.content.Context;

import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookRepository;
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookService;
import com.sytaria.hiyoko.shared.data.combook.home.CombookHomeRepository;
import com.sytaria.hiyoko.shared.data.auth.AuthRepository;
import com.sytaria.hiyoko.shared.data.db.AppDatabase;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationApi;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationDao;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationStore;
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataUpdateService;
import com.sytaria.hiyoko.shared.data.paymentaccount.AppDatabaseHolder;
import com.sytaria.hiyoko.shared.di.module.SchedulerModule;
import com.sytaria.hiyoko.shared.domain.error.NullableSerializers;
import com.sytaria.hiyoko.shared.util.AddressSearchImpl;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

/**
 * The index given with each provider field, not the field name, decides what it supplies. Several
 * fields carry a descriptive name while their index matches a numbered slot, so renaming a field
 * never changes what it resolves to.
 */
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class FamilyComponent3 implements FamilyMarkerInterface, dagger.hilt.android.flags.a,
		dagger.hilt.android.internal.managers.d, dagger.hilt.android.internal.managers.j, dagger.hilt.internal.a {
	// This is the only source of the Context handed to createAddressSearch. It is set first in the
	// constructor and never reassigned.
	public final androidx.appcompat.view.a contextHolder;
	// This holds the same reference as this. Factory code can reach the component through it
	// without depending on how it was passed.
	public final FamilyComponent3 self = this;

	// Every provider field is final and assigned exactly once in the constructor. Adding a field
	// means adding both the declaration and its assignment, or compilation fails.
	public final javax.inject.a appDatabase;
	public final javax.inject.a dependency2;
	public final javax.inject.a dependency4;
	public final javax.inject.a dependency5;
	public final javax.inject.a dependency6;
	public final javax.inject.a dependency7;
	public final javax.inject.a dependency8;
	public final javax.inject.a dependency9;
	public final javax.inject.a dependency10;
	public final javax.inject.a dependency11;
	public final javax.inject.a dependency12;
	public final javax.inject.a dependency13;
	public final javax.inject.a dependency1;
	public final javax.inject.a dependency0;
	public final javax.inject.a dependency14;
	public final javax.inject.a dependency20;
	public final javax.inject.a dependency22;
	public final javax.inject.a dependency21;
	public final javax.inject.a dependency19;
	public final javax.inject.a dependency18;
	public final javax.inject.a dependency17;
	// This is built from slot 16, not 52. createHomeRepository, createPaymentAccountRepository and
	// createKidDataRequestHandler all share it as their AuthRepository argument.
	public final javax.inject.a authTokenStore;
	public final javax.inject.a dependency23;
	public final javax.inject.a dependency15;
	public final javax.inject.a dependency29;
	public final javax.inject.a dependency28;
	public final javax.inject.a dependency27;
	public final javax.inject.a dependency26;
	public final javax.inject.a dependency25;
	public final javax.inject.a dependency24;
	public final javax.inject.a dependency30;
	public final javax.inject.a dependency32;
	public final javax.inject.a dependency33;
	public final javax.inject.a dependency34;
	public final javax.inject.a dependency31;
	public final javax.inject.a dependency37;
	public final javax.inject.a dependency38;
	public final javax.inject.a dependency39;
	public final javax.inject.a dependency40;
	public final javax.inject.a dependency36;
	public final javax.inject.a dependency35;
	public final javax.inject.a dependency43;
	public final javax.inject.a dependency44;
	public final javax.inject.a dependency42;
	public final javax.inject.a dependency41;
	public final javax.inject.a dependency45;
	public final javax.inject.a dependency46;
	public final javax.inject.a dependency47;
	public final javax.inject.a dependency50;
	public final javax.inject.a dependency49;
	public final javax.inject.a dependency48;
	public final javax.inject.a dependency51;
	public final javax.inject.a dependency52;
	public final javax.inject.a dependency53;
	public final javax.inject.a dependency54;
	public final javax.inject.a dependency55;
	public final javax.inject.a dependency56;
	public final javax.inject.a dependency59;
	public final javax.inject.a dependency58;
	public final javax.inject.a dependency57;
	public final javax.inject.a dependency60;
	public final javax.inject.a dependency61;
	public final javax.inject.a dependency64;
	public final javax.inject.a dependency63;
	public final javax.inject.a dependency62;
	public final javax.inject.a dependency65;
	public final javax.inject.a dependency66;
	public final javax.inject.a dependency68;
	public final javax.inject.a dependency69;
	public final javax.inject.a dependency67;
	public final javax.inject.a dependency70;
	public final javax.inject.a dependency71;
	public final javax.inject.a dependency72;
	public final javax.inject.a dependency74;
	public final javax.inject.a dependency73;
	public final javax.inject.a dependency75;
	public final javax.inject.a dependency78;
	public final javax.inject.a dependency77;
	public final javax.inject.a dependency76;
	public final javax.inject.a dependency81;
	public final javax.inject.a dependency82;
	public final javax.inject.a dependency80;
	public final javax.inject.a dependency79;
	public final javax.inject.a dependency83;
	public final javax.inject.a dependency84;
	public final javax.inject.a dependency85;
	public final javax.inject.a dependency88;
	public final javax.inject.a dependency87;
	public final javax.inject.a dependency86;
	public final javax.inject.a dependency89;
	// The three health-examination fields map to slots 90, 91 and 92.
	// createPaymentAccountRepository casts them to HealthExaminationDao, HealthExaminationStore
	// and HealthExaminationApi, in that order.
	public final javax.inject.a healthExaminationRepository;
	public final javax.inject.a healthExaminationInteractor;
	public final javax.inject.a healthExaminationApi;
	public final javax.inject.a dependency93;
	public final javax.inject.a dependency95;
	public final javax.inject.a dependency94;
	// This maps to slot 96. createKidDataRequestHandler casts its value to
	// KidMemoryDataUpdateService.
	public final javax.inject.a kidDataRequestRepository;
	public final javax.inject.a dependency97;
	public final javax.inject.a dependency100;
	public final javax.inject.a dependency101;
	public final javax.inject.a dependency102;
	public final javax.inject.a dependency99;
	public final javax.inject.a dependency98;
	public final javax.inject.a dependency104;
	public final javax.inject.a dependency103;
	public final javax.inject.a dependency106;
	public final javax.inject.a dependency105;
	public final javax.inject.a dependency107;
	public final javax.inject.a dependency108;
	public final javax.inject.a dependency109;
	public final javax.inject.a dependency110;
	public final javax.inject.a dependency113;
	public final javax.inject.a dependency112;
	public final javax.inject.a dependency111;
	public final javax.inject.a dependency114;
	public final javax.inject.a dependency115;
	// The next two fields deliberately cross indices: homeDataSource uses slot 117 and
	// homeRepositoryDependency uses slot 118. createHomeRepository relies on exactly this pairing
	// when it casts them.
	public final javax.inject.a homeDataSource;
	public final javax.inject.a dependency119;
	public final javax.inject.a homeRepositoryDependency;
	public final javax.inject.a dependency116;
	public final javax.inject.a dependency120;
	public final javax.inject.a dependency121;
	public final javax.inject.a dependency122;
	public final javax.inject.a dependency123;
	public final javax.inject.a dependency124;
	public final javax.inject.a dependency125;
	public final javax.inject.a dependency126;
	public final javax.inject.a dependency127;
	public final javax.inject.a dependency130;
	public final javax.inject.a dependency129;
	public final javax.inject.a dependency128;
	public final javax.inject.a dependency132;
	public final javax.inject.a dependency133;
	public final javax.inject.a dependency131;
	public final javax.inject.a dependency134;
	public final javax.inject.a dependency135;
	public final javax.inject.a dependency136;
	public final javax.inject.a dependency137;
	public final javax.inject.a dependency138;
	public final javax.inject.a dependency139;
	public final javax.inject.a dependency140;
	public final javax.inject.a dependency141;
	public final javax.inject.a dependency142;
	public final javax.inject.a dependency143;
	public final javax.inject.a dependency144;
	public final javax.inject.a dependency145;
	public final javax.inject.a dependency146;
	public final javax.inject.a dependency147;
	public final javax.inject.a dependency148;
	public final javax.inject.a dependency150;
	public final javax.inject.a dependency149;
	public final javax.inject.a dependency151;
	public final javax.inject.a dependency154;
	public final javax.inject.a dependency153;
	public final javax.inject.a dependency152;
	public final javax.inject.a dependency157;
	public final javax.inject.a dependency156;
	public final javax.inject.a dependency155;
	public final javax.inject.a dependency159;
	public final javax.inject.a dependency158;
	public final javax.inject.a dependency162;
	public final javax.inject.a dependency161;
	public final javax.inject.a dependency160;
	public final javax.inject.a dependency165;
	public final javax.inject.a dependency164;
	public final javax.inject.a dependency163;
	public final javax.inject.a dependency168;
	public final javax.inject.a dependency167;
	public final javax.inject.a dependency166;
	public final javax.inject.a dependency171;
	public final javax.inject.a dependency170;
	public final javax.inject.a dependency169;
	public final javax.inject.a dependency172;
	public final javax.inject.a dependency173;
	public final javax.inject.a dependency176;
	public final javax.inject.a dependency177;
	public final javax.inject.a dependency175;
	public final javax.inject.a dependency174;
	public final javax.inject.a dependency180;
	public final javax.inject.a dependency179;
	public final javax.inject.a dependency178;
	public final javax.inject.a dependency181;
	public final javax.inject.a dependency182;
	public final javax.inject.a dependency183;
	public final javax.inject.a dependency184;
	public final javax.inject.a dependency185;
	public final javax.inject.a dependency190;
	public final javax.inject.a dependency189;
	public final javax.inject.a dependency188;
	public final javax.inject.a dependency187;
	public final javax.inject.a dependency186;
	public final javax.inject.a dependency191;
	public final javax.inject.a dependency192;
	public final javax.inject.a dependency193;
	public final javax.inject.a dependency196;
	public final javax.inject.a dependency195;
	public final javax.inject.a dependency194;
	public final javax.inject.a dependency199;
	public final javax.inject.a dependency198;
	public final javax.inject.a dependency197;
	public final javax.inject.a dependency202;
	public final javax.inject.a dependency201;
	public final javax.inject.a dependency200;
	public final javax.inject.a dependency205;
	public final javax.inject.a dependency204;
	public final javax.inject.a dependency203;
	public final javax.inject.a dependency208;
	public final javax.inject.a dependency207;
	public final javax.inject.a dependency206;
	public final javax.inject.a dependency211;
	public final javax.inject.a dependency210;
	public final javax.inject.a dependency209;
	public final javax.inject.a dependency214;
	public final javax.inject.a dependency213;
	public final javax.inject.a dependency212;
	public final javax.inject.a dependency217;
	public final javax.inject.a dependency216;
	public final javax.inject.a dependency215;
	public final javax.inject.a dependency220;
	public final javax.inject.a dependency219;
	public final javax.inject.a dependency218;
	public final javax.inject.a dependency223;
	public final javax.inject.a dependency222;
	public final javax.inject.a dependency221;
	public final javax.inject.a dependency224;
	public final javax.inject.a dependency225;

	// The constructor passes this to every provider while later fields are still unassigned. In
	// Java those fields read as null until the constructor returns, so nothing built here may be
	// resolved before construction ends.
	public FamilyComponent3(androidx.appcompat.view.a contextHolder) {
		// contextHolder is assigned before any provider is created. A provider that reads it
		// therefore never sees null once construction has started.
		this.contextHolder = contextHolder;
		// Assignment order differs from numeric slot order, as in 3 before 2 and 22 before 21.
		// Keep the order when editing, because each line runs in sequence and may see only earlier
		// fields as set.
		this.appDatabase = com.google.android.datatransport.runtime.a.l(this, 3);
		this.dependency2 = com.google.android.datatransport.runtime.a.l(this, 2);
		this.dependency4 = com.google.android.datatransport.runtime.a.l(this, 4);
		this.dependency5 = com.google.android.datatransport.runtime.a.l(this, 5);
		this.dependency6 = com.google.android.datatransport.runtime.a.l(this, 6);
		this.dependency7 = com.google.android.datatransport.runtime.a.l(this, 7);
		this.dependency8 = com.google.android.datatransport.runtime.a.l(this, 8);
		this.dependency9 = com.google.android.datatransport.runtime.a.l(this, 9);
		this.dependency10 = com.google.android.datatransport.runtime.a.l(this, 10);
		this.dependency11 = com.google.android.datatransport.runtime.a.l(this, 11);
		this.dependency12 = com.google.android.datatransport.runtime.a.l(this, 12);
		this.dependency13 = com.google.android.datatransport.runtime.a.l(this, 13);
		this.dependency1 = com.google.android.datatransport.runtime.a.l(this, 1);
		// Slots 0, 14, 15 and 24 are wrapped with a different helper than their neighbours. Any
		// slot moved between the two styles must keep its wrapper.
		this.dependency0 = dagger.internal.b.a(new SwitchingProvider2(this, 0));
		this.dependency14 = dagger.internal.b.a(new SwitchingProvider2(this, 14));
		this.dependency20 = com.google.android.datatransport.runtime.a.l(this, 20);
		this.dependency22 = com.google.android.datatransport.runtime.a.l(this, 22);
		this.dependency21 = com.google.android.datatransport.runtime.a.l(this, 21);
		this.dependency19 = com.google.android.datatransport.runtime.a.l(this, 19);
		this.dependency18 = com.google.android.datatransport.runtime.a.l(this, 18);
		this.dependency17 = com.google.android.datatransport.runtime.a.l(this, 17);
		// Slot 16 is assigned after 17 to 22 and before 23 and 15. Code that reads authTokenStore
		// during construction would see null for slots that come later in this list.
		this.authTokenStore = com.google.android.datatransport.runtime.a.l(this, 16);
		this.dependency23 = com.google.android.datatransport.runtime.a.l(this, 23);
		this.dependency15 = dagger.internal.b.a(new SwitchingProvider2(this, 15));
		this.dependency29 = com.google.android.datatransport.runtime.a.l(this, 29);
		this.dependency28 = com.google.android.datatransport.runtime.a.l(this, 28);
		this.dependency27 = com.google.android.datatransport.runtime.a.l(this, 27);
		this.dependency26 = com.google.android.datatransport.runtime.a.l(this, 26);
		this.dependency25 = com.google.android.datatransport.runtime.a.l(this, 25);
		this.dependency24 = dagger.internal.b.a(new SwitchingProvider2(this, 24));
		this.dependency30 = com.google.android.datatransport.runtime.a.l(this, 30);
		this.dependency32 = com.google.android.datatransport.runtime.a.l(this, 32);
		this.dependency33 = com.google.android.datatransport.runtime.a.l(this, 33);
		this.dependency34 = com.google.android.datatransport.runtime.a.l(this, 34);
		this.dependency31 = com.google.android.datatransport.runtime.a.l(this, 31);
		this.dependency37 = com.google.android.datatransport.runtime.a.l(this, 37);
		this.dependency38 = com.google.android.datatransport.runtime.a.l(this, 38);
		this.dependency39 = com.google.android.datatransport.runtime.a.l(this, 39);
		this.dependency40 = com.google.android.datatransport.runtime.a.l(this, 40);
		this.dependency36 = com.google.android.datatransport.runtime.a.l(this, 36);
		this.dependency35 = com.google.android.datatransport.runtime.a.l(this, 35);
		this.dependency43 = com.google.android.datatransport.runtime.a.l(this, 43);
		this.dependency44 = com.google.android.datatransport.runtime.a.l(this, 44);
		this.dependency42 = com.google.android.datatransport.runtime.a.l(this, 42);
		this.dependency41 = com.google.android.datatransport.runtime.a.l(this, 41);
		this.dependency45 = com.google.android.datatransport.runtime.a.l(this, 45);
		this.dependency46 = com.google.android.datatransport.runtime.a.l(this, 46);
		this.dependency47 = com.google.android.datatransport.runtime.a.l(this, 47);
		this.dependency50 = com.google.android.datatransport.runtime.a.l(this, 50);
		this.dependency49 = com.google.android.datatransport.runtime.a.l(this, 49);
		this.dependency48 = com.google.android.datatransport.runtime.a.l(this, 48);
		this.dependency51 = com.google.android.datatransport.runtime.a.l(this, 51);
		this.dependency52 = com.google.android.datatransport.runtime.a.l(this, 52);
		this.dependency53 = com.google.android.datatransport.runtime.a.l(this, 53);
		this.dependency54 = com.google.android.datatransport.runtime.a.l(this, 54);
		this.dependency55 = com.google.android.datatransport.runtime.a.l(this, 55);
		this.dependency56 = com.google.android.datatransport.runtime.a.l(this, 56);
		this.dependency59 = com.google.android.datatransport.runtime.a.l(this, 59);
		this.dependency58 = com.google.android.datatransport.runtime.a.l(this, 58);
		this.dependency57 = com.google.android.datatransport.runtime.a.l(this, 57);
		this.dependency60 = com.google.android.datatransport.runtime.a.l(this, 60);
		this.dependency61 = com.google.android.datatransport.runtime.a.l(this, 61);
		this.dependency64 = com.google.android.datatransport.runtime.a.l(this, 64);
		this.dependency63 = com.google.android.datatransport.runtime.a.l(this, 63);
		this.dependency62 = com.google.android.datatransport.runtime.a.l(this, 62);
		this.dependency65 = com.google.android.datatransport.runtime.a.l(this, 65);
		this.dependency66 = com.google.android.datatransport.runtime.a.l(this, 66);
		this.dependency68 = com.google.android.datatransport.runtime.a.l(this, 68);
		this.dependency69 = com.google.android.datatransport.runtime.a.l(this, 69);
		this.dependency67 = com.google.android.datatransport.runtime.a.l(this, 67);
		this.dependency70 = com.google.android.datatransport.runtime.a.l(this, 70);
		this.dependency71 = com.google.android.datatransport.runtime.a.l(this, 71);
		this.dependency72 = com.google.android.datatransport.runtime.a.l(this, 72);
		this.dependency74 = com.google.android.datatransport.runtime.a.l(this, 74);
		this.dependency73 = com.google.android.datatransport.runtime.a.l(this, 73);
		this.dependency75 = com.google.android.datatransport.runtime.a.l(this, 75);
		this.dependency78 = com.google.android.datatransport.runtime.a.l(this, 78);
		this.dependency77 = com.google.android.datatransport.runtime.a.l(this, 77);
		this.dependency76 = com.google.android.datatransport.runtime.a.l(this, 76);
		this.dependency81 = com.google.android.datatransport.runtime.a.l(this, 81);
		this.dependency82 = com.google.android.datatransport.runtime.a.l(this, 82);
		this.dependency80 = com.google.android.datatransport.runtime.a.l(this, 80);
		this.dependency79 = com.google.android.datatransport.runtime.a.l(this, 79);
		this.dependency83 = com.google.android.datatransport.runtime.a.l(this, 83);
		this.dependency84 = com.google.android.datatransport.runtime.a.l(this, 84);
		this.dependency85 = com.google.android.datatransport.runtime.a.l(this, 85);
		this.dependency88 = com.google.android.datatransport.runtime.a.l(this, 88);
		this.dependency87 = com.google.android.datatransport.runtime.a.l(this, 87);
		this.dependency86 = com.google.android.datatransport.runtime.a.l(this, 86);
		this.dependency89 = com.google.android.datatransport.runtime.a.l(this, 89);
		this.healthExaminationRepository = com.google.android.datatransport.runtime.a.l(this, 90);
		this.healthExaminationInteractor = com.google.android.datatransport.runtime.a.l(this, 91);
		this.healthExaminationApi = com.google.android.datatransport.runtime.a.l(this, 92);
		this.dependency93 = com.google.android.datatransport.runtime.a.l(this, 93);
		this.dependency95 = com.google.android.datatransport.runtime.a.l(this, 95);
		this.dependency94 = com.google.android.datatransport.runtime.a.l(this, 94);
		this.kidDataRequestRepository = com.google.android.datatransport.runtime.a.l(this, 96);
		this.dependency97 = com.google.android.datatransport.runtime.a.l(this, 97);
		this.dependency100 = com.google.android.datatransport.runtime.a.l(this, 100);
		this.dependency101 = com.google.android.datatransport.runtime.a.l(this, 101);
		// From slot 102 through 199, every provider is wrapped by the same helper around a
		// SwitchingProvider2. Slots 100, 101 and 200 onward return to the per-index call.
		this.dependency102 = dagger.internal.a.a(new SwitchingProvider2(this, 102));
		this.dependency99 = dagger.internal.a.a(new SwitchingProvider2(this, 99));
		this.dependency98 = dagger.internal.a.a(new SwitchingProvider2(this, 98));
		this.dependency104 = dagger.internal.a.a(new SwitchingProvider2(this, 104));
		this.dependency103 = dagger.internal.a.a(new SwitchingProvider2(this, 103));
		this.dependency106 = dagger.internal.a.a(new SwitchingProvider2(this, 106));
		this.dependency105 = dagger.internal.a.a(new SwitchingProvider2(this, 105));
		this.dependency107 = dagger.internal.a.a(new SwitchingProvider2(this, 107));
		this.dependency108 = dagger.internal.a.a(new SwitchingProvider2(this, 108));
		this.dependency109 = dagger.internal.a.a(new SwitchingProvider2(this, 109));
		this.dependency110 = dagger.internal.a.a(new SwitchingProvider2(this, 110));
		this.dependency113 = dagger.internal.a.a(new SwitchingProvider2(this, 113));
		this.dependency112 = dagger.internal.a.a(new SwitchingProvider2(this, 112));
		this.dependency111 = dagger.internal.a.a(new SwitchingProvider2(this, 111));
		this.dependency114 = dagger.internal.a.a(new SwitchingProvider2(this, 114));
		this.dependency115 = dagger.internal.a.a(new SwitchingProvider2(this, 115));
		// Slot 117 is created before 119 and 118, and slot 116 comes after all three. Reordering
		// these four lines changes which fields are already set when each one is built.
		this.homeDataSource = dagger.internal.a.a(new SwitchingProvider2(this, 117));
		this.dependency119 = dagger.internal.a.a(new SwitchingProvider2(this, 119));
		this.homeRepositoryDependency = dagger.internal.a.a(new SwitchingProvider2(this, 118));
		this.dependency116 = dagger.internal.a.a(new SwitchingProvider2(this, 116));
		this.dependency120 = dagger.internal.a.a(new SwitchingProvider2(this, 120));
		this.dependency121 = dagger.internal.a.a(new SwitchingProvider2(this, 121));
		this.dependency122 = dagger.internal.a.a(new SwitchingProvider2(this, 122));
		this.dependency123 = dagger.internal.a.a(new SwitchingProvider2(this, 123));
		this.dependency124 = dagger.internal.a.a(new SwitchingProvider2(this, 124));
		this.dependency125 = dagger.internal.a.a(new SwitchingProvider2(this, 125));
		this.dependency126 = dagger.internal.a.a(new SwitchingProvider2(this, 126));
		this.dependency127 = dagger.internal.a.a(new SwitchingProvider2(this, 127));
		this.dependency130 = dagger.internal.a.a(new SwitchingProvider2(this, 130));
		this.dependency129 = dagger.internal.a.a(new SwitchingProvider2(this, 129));
		this.dependency128 = dagger.internal.a.a(new SwitchingProvider2(this, 128));
		this.dependency132 = dagger.internal.a.a(new SwitchingProvider2(this, 132));
		this.dependency133 = dagger.internal.a.a(new SwitchingProvider2(this, 133));
		this.dependency131 = dagger.internal.a.a(new SwitchingProvider2(this, 131));
		this.dependency134 = dagger.internal.a.a(new SwitchingProvider2(this, 134));
		this.dependency135 = dagger.internal.a.a(new SwitchingProvider2(this, 135));
		this.dependency136 = dagger.internal.a.a(new SwitchingProvider2(this, 136));
		this.dependency137 = dagger.internal.a.a(new SwitchingProvider2(this, 137));
		this.dependency138 = dagger.internal.a.a(new SwitchingProvider2(this, 138));
		this.dependency139 = dagger.internal.a.a(new SwitchingProvider2(this, 139));
		this.dependency140 = dagger.internal.a.a(new SwitchingProvider2(this, 140));
		this.dependency141 = dagger.internal.a.a(new SwitchingProvider2(this, 141));
		this.dependency142 = dagger.internal.a.a(new SwitchingProvider2(this, 142));
		this.dependency143 = dagger.internal.a.a(new SwitchingProvider2(this, 143));
		this.dependency144 = dagger.internal.a.a(new SwitchingProvider2(this, 144));
		this.dependency145 = dagger.internal.a.a(new SwitchingProvider2(this, 145));
		this.dependency146 = dagger.internal.a.a(new SwitchingProvider2(this, 146));
		this.dependency147 = dagger.internal.a.a(new SwitchingProvider2(this, 147));
		this.dependency148 = dagger.internal.a.a(new SwitchingProvider2(this, 148));
		this.dependency150 = dagger.internal.a.a(new SwitchingProvider2(this, 150));
		this.dependency149 = dagger.internal.a.a(new SwitchingProvider2(this, 149));
		this.dependency151 = dagger.internal.a.a(new SwitchingProvider2(this, 151));
		this.dependency154 = dagger.internal.a.a(new SwitchingProvider2(this, 154));
		this.dependency153 = dagger.internal.a.a(new SwitchingProvider2(this, 153));
		this.dependency152 = dagger.internal.a.a(new SwitchingProvider2(this, 152));
		this.dependency157 = dagger.internal.a.a(new SwitchingProvider2(this, 157));
		this.dependency156 = dagger.internal.a.a(new SwitchingProvider2(this, 156));
		this.dependency155 = dagger.internal.a.a(new SwitchingProvider2(this, 155));
		this.dependency159 = dagger.internal.a.a(new SwitchingProvider2(this, 159));
		this.dependency158 = dagger.internal.a.a(new SwitchingProvider2(this, 158));
		this.dependency162 = dagger.internal.a.a(new SwitchingProvider2(this, 162));
		this.dependency161 = dagger.internal.a.a(new SwitchingProvider2(this, 161));
		this.dependency160 = dagger.internal.a.a(new SwitchingProvider2(this, 160));
		this.dependency165 = dagger.internal.a.a(new SwitchingProvider2(this, 165));
		this.dependency164 = dagger.internal.a.a(new SwitchingProvider2(this, 164));
		this.dependency163 = dagger.internal.a.a(new SwitchingProvider2(this, 163));
		this.dependency168 = dagger.internal.a.a(new SwitchingProvider2(this, 168));
		this.dependency167 = dagger.internal.a.a(new SwitchingProvider2(this, 167));
		this.dependency166 = dagger.internal.a.a(new SwitchingProvider2(this, 166));
		this.dependency171 = dagger.internal.a.a(new SwitchingProvider2(this, 171));
		this.dependency170 = dagger.internal.a.a(new SwitchingProvider2(this, 170));
		this.dependency169 = dagger.internal.a.a(new SwitchingProvider2(this, 169));
		this.dependency172 = dagger.internal.a.a(new SwitchingProvider2(this, 172));
		this.dependency173 = dagger.internal.a.a(new SwitchingProvider2(this, 173));
		this.dependency176 = dagger.internal.a.a(new SwitchingProvider2(this, 176));
		this.dependency177 = dagger.internal.a.a(new SwitchingProvider2(this, 177));
		this.dependency175 = dagger.internal.a.a(new SwitchingProvider2(this, 175));
		this.dependency174 = dagger.internal.a.a(new SwitchingProvider2(this, 174));
		this.dependency180 = dagger.internal.a.a(new SwitchingProvider2(this, 180));
		this.dependency179 = dagger.internal.a.a(new SwitchingProvider2(this, 179));
		this.dependency178 = dagger.internal.a.a(new SwitchingProvider2(this, 178));
		this.dependency181 = dagger.internal.a.a(new SwitchingProvider2(this, 181));
		this.dependency182 = dagger.internal.a.a(new SwitchingProvider2(this, 182));
		this.dependency183 = dagger.internal.a.a(new SwitchingProvider2(this, 183));
		this.dependency184 = dagger.internal.a.a(new SwitchingProvider2(this, 184));
		this.dependency185 = dagger.internal.a.a(new SwitchingProvider2(this, 185));
		this.dependency190 = dagger.internal.a.a(new SwitchingProvider2(this, 190));
		this.dependency189 = dagger.internal.a.a(new SwitchingProvider2(this, 189));
		this.dependency188 = dagger.internal.a.a(new SwitchingProvider2(this, 188));
		this.dependency187 = dagger.internal.a.a(new SwitchingProvider2(this, 187));
		this.dependency186 = dagger.internal.a.a(new SwitchingProvider2(this, 186));
		this.dependency191 = dagger.internal.a.a(new SwitchingProvider2(this, 191));
		this.dependency192 = dagger.internal.a.a(new SwitchingProvider2(this, 192));
		this.dependency193 = dagger.internal.a.a(new SwitchingProvider2(this, 193));
		this.dependency196 = dagger.internal.a.a(new SwitchingProvider2(this, 196));
		this.dependency195 = dagger.internal.a.a(new SwitchingProvider2(this, 195));
		this.dependency194 = dagger.internal.a.a(new SwitchingProvider2(this, 194));
		this.dependency199 = dagger.internal.a.a(new SwitchingProvider2(this, 199));
		this.dependency198 = dagger.internal.a.a(new SwitchingProvider2(this, 198));
		this.dependency197 = dagger.internal.a.a(new SwitchingProvider2(this, 197));
		// From here to the end, the providers again use the per-index call, with indices running
		// downward inside each group of three.
		this.dependency202 = com.google.android.datatransport.runtime.a.l(this, 202);
		this.dependency201 = com.google.android.datatransport.runtime.a.l(this, 201);
		this.dependency200 = com.google.android.datatransport.runtime.a.l(this, 200);
		this.dependency205 = com.google.android.datatransport.runtime.a.l(this, 205);
		this.dependency204 = com.google.android.datatransport.runtime.a.l(this, 204);
		this.dependency203 = com.google.android.datatransport.runtime.a.l(this, 203);
		this.dependency208 = com.google.android.datatransport.runtime.a.l(this, 208);
		this.dependency207 = com.google.android.datatransport.runtime.a.l(this, 207);
		this.dependency206 = com.google.android.datatransport.runtime.a.l(this, 206);
		this.dependency211 = com.google.android.datatransport.runtime.a.l(this, 211);
		this.dependency210 = com.google.android.datatransport.runtime.a.l(this, 210);
		this.dependency209 = com.google.android.datatransport.runtime.a.l(this, 209);
		this.dependency214 = com.google.android.datatransport.runtime.a.l(this, 214);
		this.dependency213 = com.google.android.datatransport.runtime.a.l(this, 213);
		this.dependency212 = com.google.android.datatransport.runtime.a.l(this, 212);
		this.dependency217 = com.google.android.datatransport.runtime.a.l(this, 217);
		this.dependency216 = com.google.android.datatransport.runtime.a.l(this, 216);
		this.dependency215 = com.google.android.datatransport.runtime.a.l(this, 215);
		this.dependency220 = com.google.android.datatransport.runtime.a.l(this, 220);
		this.dependency219 = com.google.android.datatransport.runtime.a.l(this, 219);
		this.dependency218 = com.google.android.datatransport.runtime.a.l(this, 218);
		this.dependency223 = com.google.android.datatransport.runtime.a.l(this, 223);
		this.dependency222 = com.google.android.datatransport.runtime.a.l(this, 222);
		this.dependency221 = com.google.android.datatransport.runtime.a.l(this, 221);
		this.dependency224 = com.google.android.datatransport.runtime.a.l(this, 224);
		this.dependency225 = com.google.android.datatransport.runtime.a.l(this, 225);
	}

	// This builds an AbsenceCombookRepository from four providers, each resolved at call time. It
	// must be called only after the constructor has returned, or the fields may still be null.
	public static AbsenceCombookRepository createHomeRepository(FamilyComponent3 component) {
		// Argument order is database, slot 117, slot 118, then slot 16. Every cast is unchecked,
		// so a slot that supplies another type fails with ClassCastException here rather than at
		// compile time.
		return new AbsenceCombookRepository((AppDatabase) component.appDatabase.get(), (AbsenceCombookService) component.homeDataSource.get(), (CombookHomeRepository) component.homeRepositoryDependency.get(), (AuthRepository) component.authTokenStore.get());
	}

	// This builds an AddressSearchImpl that pairs the scheduler from SchedulerModule with the
	// component's Context. It uses no provider fields.
	public static AddressSearchImpl createAddressSearch(FamilyComponent3 component) {
        // This call has no effect on a valid component. With a null argument it throws
        // NullPointerException before any other work runs.
        component.getClass();
        // The coroutine context is fetched on each call, not stored on the component.
        DefaultIoScheduler coroutineContext = SchedulerModule.b();
        // The Context is read from contextHolder at call time, so it reflects that holder's
        // current a_2 value.
        Context context = component.contextHolder.a_2;
		// The Context is passed through this call before use. Its result is discarded, so only its
		// side effects or exceptions matter.
		NullableSerializers.c(context);
		// A new AddressSearchImpl is created on each call. Callers that need one shared instance
		// must cache it themselves.
		return new AddressSearchImpl(coroutineContext, context);
	}

	// Despite its name, this returns an AppDatabaseHolder built from the health-examination slots
	// 90 to 92 plus slot 16.
	public static AppDatabaseHolder createPaymentAccountRepository(FamilyComponent3 component) {
		// The argument order must match AppDatabaseHolder's constructor: Dao, Store, Api, then
		// AuthRepository. The casts are unchecked, so a mismatched slot throws ClassCastException
		// on this line.
		return new AppDatabaseHolder((HealthExaminationDao) component.healthExaminationRepository.get(), (HealthExaminationStore) component.healthExaminationInteractor.get(), (HealthExaminationApi) component.healthExaminationApi.get(), (AuthRepository) component.authTokenStore.get());
	}

	// This returns a new instance on each call. Both of its dependencies are resolved when the
	// call runs, not when the component is built.
	public static com.google.android.gms.common.api.internal.F createKidDataRequestHandler(FamilyComponent3 component) {
		// The first argument comes from slot 96 and the second from slot 16, the same
		// AuthRepository provider used by the other factories.
		return new com.google.android.gms.common.api.internal.F((KidMemoryDataUpdateService) component.kidDataRequestRepository.get(), (AuthRepository) component.authTokenStore.get());
	}
}
