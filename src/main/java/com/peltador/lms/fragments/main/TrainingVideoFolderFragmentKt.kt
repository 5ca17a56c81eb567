package com.peltador.lms.fragments.main
