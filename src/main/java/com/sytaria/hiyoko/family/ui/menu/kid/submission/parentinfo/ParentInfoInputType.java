package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

/**
 * 親情報の入力種別を指定する
 */
public abstract class ParentInfoInputType {
	public static final int $stable = 0;

	/**
	 * 住所
	 */
	public abstract static class AddressType extends ParentInfoInputType {
		public static final int $stable = 0;
		public final int typeCode;

		public AddressType(int typeCode) {this.typeCode = typeCode;}
		// Each kind also stands as a field of its own name (and its typeCode as a static), so Kotlin reads it as an object;
		// each kind sets the field again once its INSTANCE exists, whichever of the two classes is initialized first.
		public static ParentInfoInputType.AddressType.Address Address = ParentInfoInputType.AddressType.Address.INSTANCE;
		public static ParentInfoInputType.AddressType.PostalCode PostalCode = ParentInfoInputType.AddressType.PostalCode.INSTANCE;

		/**
		 * 住所
		 */
		public static final class Address extends AddressType {
			public static final int $stable = 0;
			public static final Address INSTANCE = new Address(1);
			public static final int typeCode = 1;
			static { AddressType.Address = INSTANCE; }

			public Address(int typeCode) {super(typeCode);}
		}

		/**
		 * 郵便番号
		 */
		public static final class PostalCode extends AddressType {
			public static final int $stable = 0;
			public static final PostalCode INSTANCE = new PostalCode(0);
			public static final int typeCode = 0;
			static { AddressType.PostalCode = INSTANCE; }

			public PostalCode(int typeCode) {super(typeCode);}
		}
	}

	/**
	 * 保護者との連絡手段
	 */
	public abstract static class ContactType extends ParentInfoInputType {
		public static final int $stable = 0;
		public final int typeCode;

		public ContactType(int typeCode) {this.typeCode = typeCode;}
		// Each kind also stands as a field of its own name (and its typeCode as a static), so Kotlin reads it as an object;
		// each kind sets the field again once its INSTANCE exists, whichever of the two classes is initialized first.
		public static ParentInfoInputType.ContactType.Phone1 Phone1 = ParentInfoInputType.ContactType.Phone1.INSTANCE;
		public static ParentInfoInputType.ContactType.Phone2 Phone2 = ParentInfoInputType.ContactType.Phone2.INSTANCE;
		public static ParentInfoInputType.ContactType.Email Email = ParentInfoInputType.ContactType.Email.INSTANCE;

		/**
		 * 電話番号1
		 */
		public static final class Phone1 extends ContactType {
			public static final int $stable = 0;
			public static final Phone1 INSTANCE = new Phone1(0);
			public static final int typeCode = 0;
			static { ContactType.Phone1 = INSTANCE; }

			public Phone1(int typeCode) {super(typeCode);}
		}

		/**
		 * 電話番号2
		 */
		public static final class Phone2 extends ContactType {
			public static final int $stable = 0;
			public static final Phone2 INSTANCE = new Phone2(1);
			public static final int typeCode = 1;
			static { ContactType.Phone2 = INSTANCE; }

			public Phone2(int typeCode) {super(typeCode);}
		}

		/**
		 * メールアドレス
		 */
		public static final class Email extends ContactType {
			public static final int $stable = 0;
			public static final Email INSTANCE = new Email(2);
			public static final int typeCode = 2;
			static { ContactType.Email = INSTANCE; }

			public Email(int typeCode) {super(typeCode);}
		}
	}

	/**
	 * 保護者の名前
	 */
	public abstract static class NameType extends ParentInfoInputType {
		public static final int $stable = 0;
		public final int typeCode;

		public NameType(int typeCode) {this.typeCode = typeCode;}
		// Each kind also stands as a field of its own name (and its typeCode as a static), so Kotlin reads it as an object;
		// each kind sets the field again once its INSTANCE exists, whichever of the two classes is initialized first.
		public static ParentInfoInputType.NameType.LastName LastName = ParentInfoInputType.NameType.LastName.INSTANCE;
		public static ParentInfoInputType.NameType.FirstName FirstName = ParentInfoInputType.NameType.FirstName.INSTANCE;
		public static ParentInfoInputType.NameType.LastNameKana LastNameKana = ParentInfoInputType.NameType.LastNameKana.INSTANCE;
		public static ParentInfoInputType.NameType.FirstNameKana FirstNameKana = ParentInfoInputType.NameType.FirstNameKana.INSTANCE;

		/**
		 * 姓
		 */
		public static final class LastName extends NameType {
			public static final int $stable = 0;
			public static final LastName INSTANCE = new LastName(0);
			public static final int typeCode = 0;
			static { NameType.LastName = INSTANCE; }

			public LastName(int typeCode) {super(typeCode);}
		}

		/**
		 * 名
		 */
		public static final class FirstName extends NameType {
			public static final int $stable = 0;
			public static final FirstName INSTANCE = new FirstName(1);
			public static final int typeCode = 1;
			static { NameType.FirstName = INSTANCE; }

			public FirstName(int typeCode) {super(typeCode);}
		}

		/**
		 * 姓（フリガナ）
		 */
		public static final class LastNameKana extends NameType {
			public static final int $stable = 0;
			public static final LastNameKana INSTANCE = new LastNameKana(2);
			public static final int typeCode = 2;
			static { NameType.LastNameKana = INSTANCE; }

			public LastNameKana(int typeCode) {super(typeCode);}
		}

		/**
		 * 名（フリガナ）
		 */
		public static final class FirstNameKana extends NameType {
			public static final int $stable = 0;
			public static final FirstNameKana INSTANCE = new FirstNameKana(3);
			public static final int typeCode = 3;
			static { NameType.FirstNameKana = INSTANCE; }

			public FirstNameKana(int typeCode) {super(typeCode);}
		}
	}

	/**
	 * 勤務先
	 */
	public abstract static class WorkplaceType extends ParentInfoInputType {
		public static final int $stable = 0;
		public final int typeCode;

		public WorkplaceType(int typeCode) {this.typeCode = typeCode;}
		// Each kind also stands as a field of its own name (and its typeCode as a static), so Kotlin reads it as an object;
		// each kind sets the field again once its INSTANCE exists, whichever of the two classes is initialized first.
		public static ParentInfoInputType.WorkplaceType.Name Name = ParentInfoInputType.WorkplaceType.Name.INSTANCE;
		public static ParentInfoInputType.WorkplaceType.Address Address = ParentInfoInputType.WorkplaceType.Address.INSTANCE;
		public static ParentInfoInputType.WorkplaceType.PhoneNumber PhoneNumber = ParentInfoInputType.WorkplaceType.PhoneNumber.INSTANCE;
		public static ParentInfoInputType.WorkplaceType.PostalCode PostalCode = ParentInfoInputType.WorkplaceType.PostalCode.INSTANCE;

		/**
		 * 名称
		 */
		public static final class Name extends WorkplaceType {
			public static final int $stable = 0;
			public static final Name INSTANCE = new Name(0);
			public static final int typeCode = 0;
			static { WorkplaceType.Name = INSTANCE; }

			public Name(int typeCode) {super(typeCode);}
		}

		/**
		 * 住所
		 */
		public static final class Address extends WorkplaceType {
			public static final int $stable = 0;
			public static final Address INSTANCE = new Address(2);
			public static final int typeCode = 2;
			static { WorkplaceType.Address = INSTANCE; }

			public Address(int typeCode) {super(typeCode);}
		}

		/**
		 * 電話番号
		 */
		public static final class PhoneNumber extends WorkplaceType {
			public static final int $stable = 0;
			public static final PhoneNumber INSTANCE = new PhoneNumber(3);
			public static final int typeCode = 3;
			static { WorkplaceType.PhoneNumber = INSTANCE; }

			public PhoneNumber(int typeCode) {super(typeCode);}
		}

		/**
		 * 郵便番号
		 */
		public static final class PostalCode extends WorkplaceType {
			public static final int $stable = 0;
			public static final PostalCode INSTANCE = new PostalCode(1);
			public static final int typeCode = 1;
			static { WorkplaceType.PostalCode = INSTANCE; }

			public PostalCode(int typeCode) {super(typeCode);}
		}
	}
}
